package unnamed;

import androidx.activity.ComponentActivity;

/** The series screens' view model lazy: its store (0) or creation-extras (1) producer, read at each invoke. */
public final class SeriesViewModelStoreProvider extends ViewModelSupplier {
    public SeriesViewModelStoreProvider(ComponentActivity activity, int kind) {
        super(activity, kind);
    }
}
