/*
 * Holds no fields of its own; callers share the one INSTANCE below.
 */
package unnamed;

/** Call failure: HTTP 403. */
public final class AccessDeniedError extends AppError {
    public static final AccessDeniedError INSTANCE = new AccessDeniedError();
}
