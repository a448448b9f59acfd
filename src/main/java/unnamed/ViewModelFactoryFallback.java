/*
 * Resolves a ViewModel factory on demand: invoke reads the owner from the LazyValue and returns
 * that owner's default factory when it offers one, otherwise the fragment's own default factory.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryFallback extends Lambda implements Function0 {
    public final StreamListFragment fallbackFactory;
    public final Object owner;

    public ViewModelFactoryFallback(StreamListFragment streamListFragment, LazyValue lazyValue) {
        super(0);
        this.fallbackFactory = streamListFragment;
        this.owner = lazyValue;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        // getValue resolves the lazy owner at call time, not when this lambda is constructed.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((LazyValue) this.owner).getValue();
        // An owner that does not implement HasDefaultViewModelProviderFactory leads straight to
        // the fragment's factory.
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        // Also reached when the owner's default factory is null.
        return this.fallbackFactory.getDefaultViewModelProviderFactory();
    }
}
