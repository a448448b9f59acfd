/*
 * Static pass-throughs to a ViewGroup's child drawing order lookup and its layout suppression
 * switch.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupHelper {

    public static int getChildDrawingOrderAt(ViewGroup group, int index) {
        return group.getChildDrawingOrder(index);
    }

    public static void setLayoutSuppressed(ViewGroup group, boolean suppressed) {
        group.suppressLayout(suppressed);
    }
}
