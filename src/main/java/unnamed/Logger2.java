package unnamed;

import android.util.Log;
import android.view.View;

/** Logs caught errors of the database, parser and import code; plus one list setup call. */
public final class Logger2 {
    public static int initTrigger;
    private static final String TAG = "AppLog";

    public static void logException(String where, Throwable error) {
        Log.e(TAG, where == null ? "" : where, error);
    }

    public static void logException(String message, String where) {
        Log.e(TAG, where + ": " + message);
    }

    public static void report(String where, Throwable error) {
        logException(where, error);
    }

    public static void log(String where, Throwable error) {
        logException(where, error);
    }

    public static void logError(String message, String where) {
        Log.e(TAG, where + ": " + message);
    }

    public static void logError(String where, Throwable error) {
        logException(where, error);
    }

    public static void logMessage(String message, String where) {
        Log.d(TAG, where + ": " + message);
    }

    /** A list whose layout manager has just been set is shown. */
    public static void configure(View list) {
        if (list != null) {
            list.setVisibility(View.VISIBLE);
        }
    }
}
