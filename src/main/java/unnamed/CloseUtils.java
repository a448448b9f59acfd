package unnamed;

import java.io.Closeable;

/** Closing helpers for try-with-resources as written out by hand (BrowserLauncher's table reads). */
public final class CloseUtils {
    private CloseUtils() {
    }

    /**
     * Closes the resource once its block has ended: plainly when the block finished (cause null);
     * after a failure the close error is kept as suppressed on the original cause, which stays the one thrown.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
