package unnamed;

/**
 * Error of a DRM session with its error code.
 */
public class DrmError extends Exception {
    public final int errorCode;

    public DrmError(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
