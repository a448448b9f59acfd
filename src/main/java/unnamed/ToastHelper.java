package unnamed;

import android.content.Context;
import android.widget.Toast;

/** The app's toasts: one through the application, one for a given context. */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void showToast(int durationMs, int type, String message) {
        StringBuilderAppendHelper.showMessage(durationMs, type, message);
    }

    public static Toast makeToast(Context context, int durationMs, int type, String message) {
        return LiveCache.make(context, durationMs, type, message);
    }
}
