package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorsKt;

/**
 * Holder of the cached live-category list, merged with the app's toast factory and a few small
 * platform helpers.
 */
public final class LiveCache {
    public static int initTrigger;
    /** Live categories as last loaded by CategoryListLoader; null forces a reload. */
    public static ArrayList liveList;
    public static ArrayList cachedItems;
    public static ArrayList cache;

    /**
     * A toast of the message; durationMs above 2000 shows long. type (1 success, 2 warning,
     * 3 info/error) only selects the style of the original library and is not shown.
     */
    public static Toast make(Context context, int durationMs, int type, String message) {
        return Toast.makeText(context, message == null ? "" : message,
                durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static Toast makeToast(Context context, int durationMs, int type, String message) {
        return make(context, durationMs, type, message);
    }

    public static Toast makeText(Context context, int durationMs, int type, String message) {
        return make(context, durationMs, type, message);
    }

    /** Runs coroutines on the given executor. */
    public static Object toDispatcher(Object executor) {
        return ExecutorsKt.from((Executor) executor);
    }
}
