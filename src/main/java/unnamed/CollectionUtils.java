package unnamed;

import java.util.List;

/** Collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Thrown by indexed loops whose index overflowed an int. */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** The series category list CategoryListLoader keeps; the stream menu clears it when series favourites change. */
    public static java.util.ArrayList seriesList;

    /** An immutable list holding the one element. */
    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** The player draws edge to edge: its window no longer fits itself inside the system bars. */
    public static void applyWindowInsets(android.app.Activity activity) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }

    /** The file player's window: edge to edge and kept on while it plays. */
    public static void configureSystemUi(android.app.Activity activity) {
        applyWindowInsets(activity);
        activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** Logs a debug message under the simple class name of the object it concerns. */
    public static void log(Object source, String message) {
        android.util.Log.d(source.getClass().getSimpleName(), String.valueOf(message));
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

    /** The first element, or the fallback for an empty list. */
    public static <T> T firstOrDefault(List<? extends T> list, T fallback) {
        return list.isEmpty() ? fallback : list.get(0);
    }

    /** The last element; an empty list is an error. */
    public static <T> T last(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** Keeps the screen in portrait. */
    public static void applyPortraitLayout(android.app.Activity activity) {
        activity.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Applies the screen's full-screen rule for its current orientation (landscape hides the status bar). */
    public static void configure(android.app.Activity activity) {
        AppUtils.setFullscreen(activity.getResources().getConfiguration().orientation, activity);
    }

    /** The series items the lists keep between screens; dropped (null) when a series setting changes. */
    public static List<Object> items;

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
