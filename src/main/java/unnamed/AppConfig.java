package unnamed;

/**
 * Settings of the app's toast helper, read (and otherwise unused) by callers before they show a
 * toast: the default duration in ms and the default message type.
 */
public final class AppConfig {
    public static int toastLength = 3000;
    public static int toastDuration = 3000;
    public static final int TOAST_LENGTH = 3000;
    public static int mode = 3;
    public static int level = 3;
    public static int configValue = 3;
    public static int state = 3;
    public static int logPriority = 3;
    public static int flags = 0;
}
