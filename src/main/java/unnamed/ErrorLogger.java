package unnamed;

import android.util.Log;

/** Logs a caught failure with its stack trace under the app's error tag. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(String message, Throwable error) {
        Log.e("UXP", String.valueOf(message), error);
    }
}
