/*
 * Provider that forwards get() to its delegate, casts the result to ProvidedService and throws
 * NullPointerException on null. The second constructor builds a chain of cached providers from an
 * AppContextModule, with the later ones depending on the earlier. It wraps the last of them in
 * another null-checking NonNullProvider and caches that wrapper as the delegate.
 */
package unnamed;

public final class NonNullProvider implements WorkProvider {
    public final WorkProvider delegate;

    public NonNullProvider(WorkProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        ProvidedService result = (ProvidedService) delegate.get();

        if (result == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public NonNullProvider(
            AppContextModule appContextModule) {
        ModuleProvider module = new ModuleProvider(appContextModule);

        WorkProvider m3UProvider = ProviderCache.cached(new ModuleFieldProvider(module, 1));
        WorkProvider queueProvider = ProviderCache.cached(new WorkEnqueuer(module, m3UProvider));

        WorkProvider hlsProvider = ProviderCache.cached(new ModuleFieldProvider(module, 0));

        WorkProvider progressiveProvider = ProviderCache.cached(new AddPlayerAction(queueProvider,
                hlsProvider, module, 20));

        delegate = ProviderCache.cached(new NonNullProvider(progressiveProvider));
    }
}
