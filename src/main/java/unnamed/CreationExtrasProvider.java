/*
 * Supplies ViewModel creation extras on demand. invoke resolves the ViewModelStoreOwner from the
 * wrapped Lazy and returns that owner's default creation extras, or CreationExtras.Empty when the
 * owner has no default factory.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Object provider;

    @Override
    public final Object invoke() {
        // getValue forces the Lazy here, so the owner is looked up only when extras are requested,
        // not when this provider is built.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.provider).getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }

    public CreationExtrasProvider(Lazy ownerProducer) {
        // Arity 0 matches Function0, because the lambda takes no arguments.
        super(0);
        this.provider = ownerProducer;
    }
}
