package unnamed;

/** Call failure: HTTP 403. */
public final class AccessDeniedError extends BrowserLauncher {
    public static final AccessDeniedError INSTANCE = new AccessDeniedError();
}
