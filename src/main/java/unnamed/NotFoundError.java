/*
 * A shared singleton error meaning an HTTP 404.
 */
package unnamed;

/** Call failure: HTTP 404. */
public final class NotFoundError extends AppError {
    public static final NotFoundError INSTANCE = new NotFoundError();
}
