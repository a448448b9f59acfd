package unnamed;

/**
 * The server refused the asked transport.
 */
public final class UnsupportedTransportException extends StreamingException {
    public UnsupportedTransportException(String message) {
        super(message);
    }
}
