package unnamed;

/**
 * Provides the context.
 */
public interface ContextSource {
    Object get();
}
