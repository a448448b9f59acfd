package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Creation extras of a lazily resolved view-model owner (a fragment's by-viewModels delegate):
 * the owner's default extras, or empty extras when it has no default factory.
 */
public final class ViewModelExtrasProducer implements Function0<CreationExtras> {
    public final Lazy owner;

    public ViewModelExtrasProducer(Lazy owner) {
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
