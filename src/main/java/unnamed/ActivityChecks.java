package unnamed;

import android.app.Activity;

/** Checks made before a screen acts on a returned result. */
public final class ActivityChecks {
    private ActivityChecks() {
    }

    /** True while the activity is neither finishing nor destroyed. */
    public static boolean isReady(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
