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

    /** An immutable list of the given elements. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** An immutable list holding the one element (listOf of a single value). */
    public static <T> List<T> listOfSingle(T element) {
        return listOf(element);
    }

    /** Applies the screen's full-screen rule for its current orientation (landscape hides the status bar). */
    public static void configure(android.app.Activity activity) {
        AppUtils.setFullscreen(activity.getResources().getConfiguration().orientation, activity);
    }

    /** Logs an error message under the simple class name of the object that met it. */
    public static void logError(Object source, String message) {
        android.util.Log.e(source.getClass().getSimpleName(), String.valueOf(message));
    }
}
