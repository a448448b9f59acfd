package unnamed;

import android.os.Build;
import android.view.WindowManager;

/** Window attribute helpers of the player screens. */
public final class WindowFlagHelper {
    private WindowFlagHelper() {
    }

    /** Lets the player draw into the display cutout (notch) area on the short edges (Android P and later). */
    public static void updateSystemStatusBarPolicy(WindowManager.LayoutParams attributes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
