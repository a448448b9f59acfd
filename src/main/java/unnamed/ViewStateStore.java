package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;

import java.util.WeakHashMap;

/** Per-view state tables and the window-bars controller lookup (androidx ViewCompat's role). */
public final class ViewStateStore {
    public static final WeakHashMap viewStates = new WeakHashMap();
    public static final WeakHashMap registry = new WeakHashMap();

    /**
     * The system-bars controller of the window that hosts the view, or null when the view is not
     * attached to an activity window.
     */
    public static SystemBarsController get(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                Window window = ((Activity) context).getWindow();
                if (window == null) {
                    return null;
                }
                return new SystemBarsController(window, new MultiRoleHandler(window.getDecorView()));
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
