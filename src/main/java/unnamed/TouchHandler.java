/*
 * Contract for a touch handler that can be linked to a parent handler, consumes MotionEvents and
 * reports whether it can scroll.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchHandler {
    public void setParent(TouchHandler parent);
    public boolean handleTouchEvent(MotionEvent ev);
    public boolean canScroll();
}
