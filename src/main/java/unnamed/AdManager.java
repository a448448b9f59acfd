package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Looks up child views for the hand-written bindings, and releases the player's ad state.
 */
public final class AdManager {
    private AdManager() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The app keeps no ads loader for the player (no ad tags are configured), so nothing is held to release. */
    public static void release() {
    }
}
