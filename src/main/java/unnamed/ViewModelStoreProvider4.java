package unnamed;

import androidx.activity.ComponentActivity;

/** A view model lazy's store (0) or creation-extras (1) producer, read from its activity at each invoke. */
public final class ViewModelStoreProvider4 extends ViewModelSupplier {
    public ViewModelStoreProvider4(ComponentActivity activity, int kind) {
        super(activity, kind);
    }
}
