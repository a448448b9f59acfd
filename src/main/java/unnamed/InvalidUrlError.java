package unnamed;

/** Call failure: unknown host. */
public final class InvalidUrlError extends AppError {
    public static final InvalidUrlError INSTANCE = new InvalidUrlError();
}
