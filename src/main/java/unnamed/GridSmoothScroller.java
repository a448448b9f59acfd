/*
 * Drives animated scrolling to one position in a leanback GridLayoutManager. It scales the base
 * scroll speed by the manager's factor and gives long jumps a minimum duration. When scrolling
 * stops, it focuses the target view and clears the manager's F or G reference if that reference
 * still points to this scroller. focusTargetView is overridable, and the cancelled flag suppresses
 * it.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.leanback.widget.GridLayoutManager;

public abstract class GridSmoothScroller extends DR {
    public boolean cancelled;
    public final GridLayoutManager layoutManager;

    public GridSmoothScroller(GridLayoutManager gridLayoutManager) {
        super(gridLayoutManager.r.getContext());
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public final float d(DisplayMetrics displayMetrics) {
        // Multiplies the base per-pixel time by the manager's p factor, so a larger p gives a
        // slower scroll.
        return super.d(displayMetrics) * this.layoutManager.p;
    }

    @Override
    public final int e(int dx) {
        // The time is raised to at least dx times 30 over size. For example, with size 1000 and dx
        // 500 the floor is 15, so a base time of 10 becomes 15. A size of zero or less skips the
        // floor and avoids a division by zero.
        int duration = super.e(dx);
        int size = ((tw0) this.layoutManager.X.n).i;
        if (size > 0) {
            float f = ((float) dx) * (30.0f / ((float) size));
            if (((float) duration) < f) {
                return (int) f;
            }
        }
        return duration;
    }

    @Override
    public final void h() {
        super.h();
        if (!this.cancelled) {
            focusTargetView();
        }
        GridLayoutManager gridLayoutManager = this.layoutManager;
        // A reference is cleared only if it is still this scroller, so a newer scroller that was
        // already installed is left in place.
        if (gridLayoutManager.F == this) {
            gridLayoutManager.F = null;
        }
        if (gridLayoutManager.G == this) {
            gridLayoutManager.G = null;
        }
    }

    @Override
    public final void i(View view, cb0 action) {
        int[] iArr = GridLayoutManager.g0;
        GridLayoutManager gridLayoutManager = this.layoutManager;
        if (gridLayoutManager.d1(view, null, iArr)) {
            int dx;
            int dy;
            // When s is 0 the two offsets keep their order; otherwise they are swapped.
            if (gridLayoutManager.s == 0) {
                dx = iArr[0];
                dy = iArr[1];
            } else {
                dx = iArr[1];
                dy = iArr[0];
            }
            // The time for the straight-line distance is divided by 0.3356 and rounded up. A
            // distance of 300 whose time is 60 gives 178.8, which becomes 179.
            int ceil = (int) Math.ceil(e((int) Math.sqrt((double) ((dy * dy) + (dx * dx)))) / 0.3356d);
            DecelerateInterpolator decelerateInterpolator = this.j;
            action.a = dx;
            action.b = dy;
            action.c = ceil;
            action.e = decelerateInterpolator;
            action.f = true;
        }
    }

    public void focusTargetView() {
        // If no view is attached at position a, a non-negative position is handed to t1 instead,
        // and a negative one does nothing.
        View target = this.b.x.s(this.a);
        GridLayoutManager gridLayoutManager = this.layoutManager;
        if (target == null) {
            int i = this.a;
            if (i >= 0) {
                gridLayoutManager.t1(i, false);
                return;
            }
            return;
        }
        int i2 = gridLayoutManager.E;
        int i3 = this.a;
        if (i2 != i3) {
            gridLayoutManager.E = i3;
        }
        if (gridLayoutManager.Q()) {
            // Bit 32 is set only while requestFocus runs, so the manager can tell that this focus
            // change came from the scroller.
            gridLayoutManager.C |= 32;
            target.requestFocus();
            gridLayoutManager.C &= -33;
        }
        gridLayoutManager.U0();
        gridLayoutManager.V0();
    }
}
