package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import java.util.Arrays;

/**
 * Merged holder: precondition checks, the app's blocking loading dialog, and the base of the
 * window system-bars controller (hide/show bars, light status bar, immersive behaviour).
 */
public class LogHelper {
    public static int initTrigger;
    private static Dialog loadingDialog;

    /** The controller implementation calls go to; a controller is its own implementation. */
    public final LogHelper logHelper = this;

    // --- system bars (overridden by SystemBarsController) ---

    public void hideSystemBars(int types) {
    }

    public void showSystemBars(int types) {
    }

    public void setLightStatusBar(boolean light) {
    }

    /** Bars hidden by hideBars come back transiently on a swipe. */
    public void setupSystemUi() {
    }

    public final void resetBehavior() {
        setupSystemUi();
    }

    public final void hideBars(int types) {
        hideSystemBars(types);
    }

    public final void showBars(int types) {
        showSystemBars(types);
    }

    // --- checks ---

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void check(boolean expression) {
        checkState(expression);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static float[] copyOf(float[] original, int length) {
        return Arrays.copyOf(original, length);
    }

    // --- loading dialog ---

    /** Shows a non-cancelable spinner over the screen until hideLoading; one at a time. */
    public static void showLoading(Context context) {
        hideLoading();
        try {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(new ProgressBar(context));
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.show();
            loadingDialog = dialog;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideLoading() {
        Dialog dialog = loadingDialog;
        loadingDialog = null;
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showProgress(Context context) {
        showLoading(context);
    }

    public static void hideProgress() {
        hideLoading();
    }

    /** Loading shown while a cast URL is resolved. */
    public static void onCastRequested(Context context) {
        showLoading(context);
    }

    public static void prepare(Context context) {
        showLoading(context);
    }

    /** The cast URL has arrived: the loading spinner goes. */
    public static void trace() {
        hideLoading();
    }
}
