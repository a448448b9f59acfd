package unnamed;

import androidx.activity.ComponentActivity;

/** A view model lazy's factory producer: the activity's default (Hilt) view-model factory, read at each invoke. */
public final class ViewModelFactoryProvider2 extends ViewModelSupplier {
    public ViewModelFactoryProvider2(ComponentActivity activity) {
        super(activity, 2);
    }
}
