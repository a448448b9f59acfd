package unnamed;

import androidx.activity.ComponentActivity;

/** The catch-up screen's view model lazy: its store (0) or creation-extras (1) producer, read at each invoke. */
public final class CatchUpViewModelProducer extends ViewModelSupplier {
    public CatchUpViewModelProducer(ComponentActivity activity, int kind) {
        super(activity, kind);
    }
}
