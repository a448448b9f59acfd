/*
 * Controls the keyboard on API 30 and later. show and hide ask the insets controller of the view's
 * window to show or hide the IME inset type, and do nothing while no controller can be found.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Shows and hides the soft keyboard through the platform insets controller (API 30+).
 */
public final class InsetsControllerApi30 implements ImeController {
    public WindowInsetsController insetsController;
    public View view;

    public InsetsControllerApi30(View view) {
        this.view = view;
    }

    private WindowInsetsController controller() {
        // The controller is fetched only while nothing is cached. A null result, as for a view not
        // yet attached to a window, is not stored, so a later call tries again.
        if (insetsController == null && view != null) {
            insetsController = view.getWindowInsetsController();
        }
        return insetsController;
    }

    @Override
    public void show() {
        WindowInsetsController controller = controller();
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }
    }

    @Override
    public void hide() {
        WindowInsetsController controller = controller();
        if (controller != null) {
            controller.hide(WindowInsets.Type.ime());
        }
    }
}
