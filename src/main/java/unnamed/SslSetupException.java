/*
 * BaseAppException subtype carrying a message and, through the second constructor, an underlying
 * cause.
 */
package unnamed;

public final class SslSetupException extends BaseAppException {
    public SslSetupException(String message) {
        super(message);
    }

    public SslSetupException(String message, Throwable cause) {
        super(message, cause);
    }
}
