package unnamed;

/** Builds the message for a stored code that has no matching value. */
public final class LoggerUtils {

    private LoggerUtils() {
    }

    public static String formatMessage(int code, String prefix, String suffix) {
        return prefix + code + suffix;
    }
}
