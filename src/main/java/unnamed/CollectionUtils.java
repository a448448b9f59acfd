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

    /** Logs an error message under the simple class name of the object that met it. */
    public static void logError(Object source, String message) {
        android.util.Log.e(source.getClass().getSimpleName(), String.valueOf(message));
    }
}
