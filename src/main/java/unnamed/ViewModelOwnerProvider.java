package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** A screen's view-model lazy: mode 0 gives the activity's ViewModelStore, mode 1 its default creation extras. */
public final class ViewModelOwnerProvider implements Function0 {
    public final ComponentActivity activity;
    public final int mode;

    public ViewModelOwnerProvider(ComponentActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        return mode == 0 ? activity.getViewModelStore() : activity.getDefaultViewModelCreationExtras();
    }
}
