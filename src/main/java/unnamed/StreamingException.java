package unnamed;

import java.io.IOException;

/**
 * A playback error of a streamed session.
 */
public class StreamingException extends IOException {
    public StreamingException(String message) {
        super(message);
    }

    public StreamingException(String message, Throwable cause) {
        super(message, cause);
    }
}
