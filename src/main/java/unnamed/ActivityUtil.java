package unnamed;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;

/** Activity helpers. */
public final class ActivityUtil {
    public static int initTrigger;

    private ActivityUtil() {
    }

    /** Lets the window lay out behind the system bars' own insets again (the default fitting). */
    public static void applySystemBars(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            WindowCompat.setDecorFitsSystemWindows(window, true);
        }
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
