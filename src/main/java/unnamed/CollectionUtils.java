package unnamed;

import java.util.List;

/** Collection helpers. */
public final class CollectionUtils {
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
}
