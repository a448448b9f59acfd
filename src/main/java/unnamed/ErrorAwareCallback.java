package unnamed;

/**
 * A factory of loaders that may hold resources; teardown releases them (nothing by default).
 */
public interface ErrorAwareCallback {
    default void teardown() {
    }
}
