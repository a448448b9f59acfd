package unnamed;

/** App-wide flags set by the remote config check. */
public final class AppProvider {
    /** Set once the remote config has been fetched. */
    public static boolean appAuth;
}
