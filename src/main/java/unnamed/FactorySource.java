package unnamed;

/**
 * Provides a factory.
 */
public interface FactorySource {
    Object get();
}
