/*
 * Passes a tag, message and throwable straight to Android's Log.e.
 */
package unnamed;

import android.util.Log;

/**
 * Logging helper.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
