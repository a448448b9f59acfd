/*
 * LinearLayoutManager subclass whose Q0 builds a smooth scroller for a target position and whose
 * T0 fills both ends of the extra-space array with one dimension of calendar.t.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CalendarLayoutManager extends LinearLayoutManager {

    public final com.google.android.material.datepicker.l calendar;
    /**
     * Selects the dimension T0 uses: 0 means width and any other value means height; it is kept
     * apart from the layout orientation passed to super.
     */
    public final int orientation;

    public CalendarLayoutManager(com.google.android.material.datepicker.l calendar, int layoutOrientation, int orientation) {
        super(layoutOrientation);
        this.calendar = calendar;
        this.orientation = orientation;
    }

    @Override
    public final void Q0(RecyclerView recyclerView, int i) {
        PositionScroller scroller = new SmoothPositionScroller(recyclerView.getContext());
        scroller.targetPosition = i;
        R0(scroller);
    }

    @Override
    public final void T0(RecyclerState state, int[] extraLayoutSpace) {
        if (this.orientation == 0) {
            extraLayoutSpace[0] = this.calendar.t.getWidth();
            extraLayoutSpace[1] = this.calendar.t.getWidth();
            return;
        }
        extraLayoutSpace[0] = this.calendar.t.getHeight();
        extraLayoutSpace[1] = this.calendar.t.getHeight();
    }
}
