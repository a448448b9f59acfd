package unnamed;

/**
 * Provides a value.
 */
public interface ValueSource {
    Object get();
}
