package unnamed;

import androidx.activity.ComponentActivity;

/** The catch-up screen's view model lazy: the activity's default (Hilt) view-model factory, read at each invoke. */
public final class CatchUpViewModelFactory extends ViewModelSupplier {
    public CatchUpViewModelFactory(ComponentActivity activity) {
        super(activity, 2);
    }
}
