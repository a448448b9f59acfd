package unnamed;

/**
 * A provider supplied later: until provide() runs, delegate is EMPTY and handler waits to be told
 * of the real provider.
 */
public final class DeferredProvider {
    public static final ValueProvider EMPTY = () -> null;

    public ValueProvider delegate = EMPTY;
    public ProviderHandler handler;

    public DeferredProvider(ProviderHandler handler) {
        this.handler = handler;
    }
}
