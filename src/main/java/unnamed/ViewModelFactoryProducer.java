package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * View-model factory of a by-viewModels delegate: for an activity its default (Hilt) factory; for
 * a fragment with a lazily resolved owner the owner's default factory, else the fragment's own.
 */
public final class ViewModelFactoryProducer implements Function0<ViewModelProvider.Factory> {
    public final Object host;
    public final Lazy owner;

    public ViewModelFactoryProducer(ComponentActivity activity) {
        this.host = activity;
        this.owner = null;
    }

    public ViewModelFactoryProducer(Fragment fragment, Lazy owner) {
        this.host = fragment;
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        if (this.owner != null) {
            Object storeOwner = this.owner.getValue();
            if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                ViewModelProvider.Factory factory = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
                if (factory != null) {
                    return factory;
                }
            }
        }
        return ((HasDefaultViewModelProviderFactory) this.host).getDefaultViewModelProviderFactory();
    }
}
