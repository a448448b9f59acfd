/*
 * ViewModel factory whose overloads taking extras delegate to FactoryDefaults. The plain class
 * overload ignores the requested class and always returns a new androidx.fragment.app.z built with
 * true.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactory4 implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(KClassRef kClass, CreationExtras creationExtras) {
        return FactoryDefaults.createFromKClass(this, kClass, creationExtras);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        return FactoryDefaults.createFromClass(this, cls, creationExtras);
    }

    @Override
    public final ViewModel create(Class cls) {
        return new androidx.fragment.app.z(true);
    }
}
