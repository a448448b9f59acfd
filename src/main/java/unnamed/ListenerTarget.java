package unnamed;

import android.view.View;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;

/**
 * Base of the font-load callbacks (ResourcesCompat.FontCallback), merged with the view binding
 * lookup of a child view by id (ViewBindings.findChildViewById).
 */
public abstract class ListenerTarget extends ResourcesCompat.FontCallback {
    /** Read by the Hilt component to make sure this class is loaded before the screens. */
    public static int initTrigger;

    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChildView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
