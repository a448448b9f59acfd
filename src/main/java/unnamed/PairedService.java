package unnamed;

/**
 * A service built from the context and the configuration.
 */
public final class PairedService {
    public final Object context;
    public final Object config;

    public PairedService(ContextSource context, ConfigSource config) {
        this.context = context.get();
        this.config = config.get();
    }
}
