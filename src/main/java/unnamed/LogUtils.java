package unnamed;

/** Error logging under the simple class name of the object that met the error. */
public final class LogUtils {

    private LogUtils() {
    }

    public static void logError(Object source, String message) {
        CollectionUtils.logError(source, message);
    }

    public static void error(Object source, String message) {
        CollectionUtils.logError(source, message);
    }
}
