package unnamed;

import androidx.activity.ComponentActivity;

/** The series screens' view model lazy: the activity's default (Hilt) view-model factory, read at each invoke. */
public final class SeriesViewModelFactory extends ViewModelSupplier {
    public SeriesViewModelFactory(ComponentActivity activity) {
        super(activity, 2);
    }
}
