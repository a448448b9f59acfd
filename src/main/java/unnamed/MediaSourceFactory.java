package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A dashboard focus action, told whether its card has focus. Kind 20: the restore card, which
 * FocusChangeHandler already scales while focused; nothing more is done.
 */
public final class MediaSourceFactory implements Function1<Object, Unit> {
    public final int kind;
    public final ActivityDashboardBinding binding;
    public final Activity activity;

    public MediaSourceFactory(int kind, ActivityDashboardBinding binding, Activity activity) {
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object hasFocus) {
        return Unit.INSTANCE;
    }
}
