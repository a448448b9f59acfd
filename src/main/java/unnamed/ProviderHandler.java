package unnamed;

/** Told of the provider once it has been supplied. */
public interface ProviderHandler {
    void handle(ValueProvider provider);
}
