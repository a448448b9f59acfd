package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Producers that a ViewModelLazy is built from. Kind 1 gives the owner's default creation extras, kind 7
 * the store of an owner that is resolved lazily, any other kind the owner's own store.
 */
public final class ViewModelStoreProvider implements Function0 {
    public final Object owner;
    public final int kind;

    public ViewModelStoreProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                return ((HasDefaultViewModelProviderFactory) this.owner).getDefaultViewModelCreationExtras();
            case 7:
                return ((ViewModelStoreOwner) ((Lazy) this.owner).getValue()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) this.owner).getViewModelStore();
        }
    }
}
