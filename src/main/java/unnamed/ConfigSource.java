package unnamed;

/**
 * Provides the configuration.
 */
public interface ConfigSource {
    Object get();
}
