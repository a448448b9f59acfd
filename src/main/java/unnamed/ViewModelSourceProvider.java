package unnamed;

import androidx.activity.ComponentActivity;

/** The TMDB person screen's view model lazy: its store (0) or creation-extras (1) producer, read at each invoke. */
public final class ViewModelSourceProvider extends ViewModelSupplier {
    public ViewModelSourceProvider(ComponentActivity activity, int kind) {
        super(activity, kind);
    }
}
