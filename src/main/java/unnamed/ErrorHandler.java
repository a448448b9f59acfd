package unnamed;

/** Turns a failed call (HTTP status, unknown host, out of memory, other) into the app's error value. */
public interface ErrorHandler {
    AppError mapError(Throwable throwable);
}
