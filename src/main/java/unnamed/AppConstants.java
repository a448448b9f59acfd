package unnamed;

/** App-wide constants. */
public final class AppConstants {
    /** The app's build number, the value the remote config's allowAppVersion list is checked against. */
    public static final int CODE = 18;

    private AppConstants() {
    }
}
