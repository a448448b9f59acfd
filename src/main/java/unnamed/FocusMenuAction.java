package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A dashboard focus action, told whether its view has focus. Kind 20: the menu button, which
 * FocusChangeHandler already scales while focused; nothing more is done.
 */
public final class FocusMenuAction implements Function1<Object, Unit> {
    public final int kind;
    public final ActivityDashboardBinding binding;
    public final Activity activity;
    public final boolean flag;

    public FocusMenuAction(int kind, ActivityDashboardBinding binding, Activity activity, boolean flag) {
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public Unit invoke(Object hasFocus) {
        return Unit.INSTANCE;
    }
}
