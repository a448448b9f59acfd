package unnamed;

/** Call failure: HTTP 404. */
public final class NotFoundError extends BrowserLauncher {
    public static final NotFoundError INSTANCE = new NotFoundError();
}
