package unnamed;

import java.util.List;

/** Collection helpers. */
public final class CollectionUtils {
    /** The cached series list; StreamActions drops it when a series favourite changes. */
    public static java.util.ArrayList seriesCache;

    private CollectionUtils() {
    }

    /** An immutable list holding the one element. */
    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** Logs an error message under the simple class name of the object that met it. */
    public static void logError(Object source, String message) {
        android.util.Log.e(source.getClass().getSimpleName(), String.valueOf(message));
    }

    /** Same as logError: the databases log their SQL failures (the cause) through this name. */
    public static void logMessage(Object source, String message) {
        logError(source, message);
    }

    /** Same as logError, under the name StreamDatabase calls. */
    public static void logCause(Object source, String message) {
        logError(source, message);
    }

    /** Logs a warning message under the given tag. */
    public static void logWarning(String tag, String message) {
        android.util.Log.w(tag, String.valueOf(message));
    }
}
