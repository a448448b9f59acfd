package unnamed;

import androidx.activity.ComponentActivity;

/** The series detail screen's view model lazy: its store (0) or creation-extras (1) producer, read at each invoke. */
public final class SeriesStoreProvider extends ViewModelSupplier {
    public SeriesStoreProvider(ComponentActivity activity, int kind) {
        super(activity, kind);
    }
}
