package unnamed;

import android.content.Context;

import com.aldator.ultraxcplayer.activities.AppActivity;

/** String concatenation the compiler emitted as calls, plus the app-wide toast by message. */
public final class StringBuilderAppendHelper {

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /** Shows a toast through the application context; nothing before the app has started. */
    public static void showMessage(int durationMs, int type, String message) {
        Context context = AppActivity.instance;
        if (context != null) {
            LiveCache.make(context, durationMs, type, message).show();
        }
    }

    public static void showToast(int durationMs, int type, String message) {
        showMessage(durationMs, type, message);
    }

    public static void log(int durationMs, int type, String message) {
        showMessage(durationMs, type, message);
    }
}
