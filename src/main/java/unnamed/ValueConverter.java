package unnamed;

/**
 * Converts a response value into the form the caller expects.
 */
public interface ValueConverter {
    Object wrapValue(Object value);
}
