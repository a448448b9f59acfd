package unnamed;

/**
 * Makes item loaders from the registry and releases them.
 */
public interface ErrorSource {
    ItemLoader createLoader(LoaderRegistry registry);

    void teardown();
}
