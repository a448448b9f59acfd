package unnamed;

import java.util.WeakHashMap;

/** Per-view state tables kept beside the views (androidx ViewCompat's role). */
public final class ViewStateStore {
    public static final WeakHashMap viewStates = new WeakHashMap();
    public static final WeakHashMap registry = new WeakHashMap();
}
