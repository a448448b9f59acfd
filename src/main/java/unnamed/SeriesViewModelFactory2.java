package unnamed;

import androidx.activity.ComponentActivity;

/** The series detail screen's view model lazy: the activity's default (Hilt) view-model factory, read at each invoke. */
public final class SeriesViewModelFactory2 extends ViewModelSupplier {
    public SeriesViewModelFactory2(ComponentActivity activity) {
        super(activity, 2);
    }
}
