package unnamed;

/** Call failure: unknown host. */
public final class InvalidUrlError extends BrowserLauncher {
    public static final InvalidUrlError INSTANCE = new InvalidUrlError();
}
