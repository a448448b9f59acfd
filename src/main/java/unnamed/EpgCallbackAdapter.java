package unnamed;

import com.aldator.ultraxcplayer.activities.NewDashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A kind-tagged action. Kind 19: the dashboard's upgrade card focus action, told whether the card has focus;
 * it scales the card up while focused.
 */
public final class EpgCallbackAdapter implements Function1<Object, Unit> {
    public final int kind;
    public final ActivityDashboardBinding binding;
    public final NewDashboardActivity activity;

    public EpgCallbackAdapter(int kind, ActivityDashboardBinding binding, NewDashboardActivity activity) {
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object hasFocus) {
        if (kind == 19) {
            ViewUtils.applyFocusEffect(binding.upgradeCard, Boolean.TRUE.equals(hasFocus));
        }
        return Unit.INSTANCE;
    }
}
