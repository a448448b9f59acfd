package unnamed;

import dagger.Module;

/**
 * Dagger module named by the pre-generated Hilt component annotations. Its bindings are already
 * written out in the generated component code, so it declares none itself.
 */
@Module
public abstract class FragmentBindingModule {
}
