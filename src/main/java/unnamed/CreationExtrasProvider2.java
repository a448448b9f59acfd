/*
 * Supplies CreationExtras for a ViewModel on demand: each invoke resolves the lazy owner and
 * returns its default creation extras when it provides a default factory, else the empty extras.
 * The owner is first read at invoke, not in the constructor.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider2 extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Object owner;

    public CreationExtrasProvider2(LazyValue lazyOwner) {
        super(0);
        this.owner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((LazyValue) this.owner).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // Owners without a default factory, including a null owner, fall through to the empty
        // extras.
        return CreationExtras.Empty.INSTANCE;
    }
}
