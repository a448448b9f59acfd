package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A kind-tagged action. Kind 19: the dashboard's upgrade card focus action, told whether the card has focus;
 * FocusChangeHandler already scales the card while focused, so nothing more is done.
 */
public final class EpgCallbackAdapter implements Function1<Object, Unit> {
    public final int kind;
    public final ActivityDashboardBinding binding;
    public final Activity activity;

    public EpgCallbackAdapter(int kind, ActivityDashboardBinding binding, Activity activity) {
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object hasFocus) {
        return Unit.INSTANCE;
    }
}
