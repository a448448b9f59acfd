package unnamed;

import android.view.View;
import android.view.WindowInsetsController;

/**
 * The player's access to the window's insets controller (Android R and later): hides the system bars and lets them
 * come back only transiently on a swipe.
 */
public final class WindowInsetsHelper {
    public final WindowInsetsController insetsController;

    private WindowInsetsHelper(WindowInsetsController controller) {
        this.insetsController = controller;
    }

    /** The helper for the view's window, or null when the view has no insets controller. */
    public static WindowInsetsHelper getInsetsController(View view) {
        WindowInsetsController controller = view.getWindowInsetsController();
        return controller == null ? null : new WindowInsetsHelper(controller);
    }

    public WindowInsetsHelper getController() {
        return this;
    }

    public void hideSystemBars() {
        insetsController.hide(android.view.WindowInsets.Type.systemBars());
    }

    /** Sets the system bars behavior (the flags are a WindowInsetsController BEHAVIOR_* value or mask). */
    public void applyFlags(int flags) {
        insetsController.setSystemBarsBehavior(flags & WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
