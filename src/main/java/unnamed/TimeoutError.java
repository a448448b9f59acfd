/*
 * One shared AppError instance that stands for an HTTP 408 timeout.
 */
package unnamed;

/** Call failure: HTTP 408. */
public final class TimeoutError extends AppError {
    public static final TimeoutError INSTANCE = new TimeoutError();
}
