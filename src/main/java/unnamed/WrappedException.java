/*
 * Checked exception that wraps a cause or a message; wrap returns an existing WrappedException
 * unchanged instead of nesting it.
 */
package unnamed;

public final class WrappedException extends Exception {
    public WrappedException(Throwable cause) {
        super(cause);
    }

    public WrappedException(String message) {
        super(message);
    }

    public static WrappedException wrap(Exception exception) {
        return exception instanceof WrappedException ? (WrappedException) exception : new WrappedException(exception);
    }
}
