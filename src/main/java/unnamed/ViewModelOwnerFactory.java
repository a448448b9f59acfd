package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A fragment's view-model lazy: the factory of the lazily resolved owner when it has a default one (Hilt's),
 * else the fragment's own default factory.
 */
public final class ViewModelOwnerFactory implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelOwnerFactory(Fragment fragment, Lazy owner) {
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Object value = owner.getValue();
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory();
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}
