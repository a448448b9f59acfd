/*
 * Animation that interpolates an int between start and end on each frame and applies it to the
 * view by kind. Kind 0 passes it to d.m, kind 1 sets the layout height, and other kinds set an
 * alpha on a SwipeRefreshLayout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ViewAnimation extends Animation {
    public final int kind;
    public final int start;
    public final int end;
    public final View view;

    public ViewAnimation(int start, int end, View view, int kind) {
        this.kind = kind;
        this.start = start;
        this.end = end;
        this.view = view;
    }

    public ViewAnimation(SwipeRefreshLayout swipeRefreshLayout, int start, int end) {
        // This constructor fixes kind 2, so applyTransformation takes its default branch.
        this.kind = 2;
        this.view = swipeRefreshLayout;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        int end = this.end;
        int start = this.start;
        View view = this.view;
        switch (kind) {
            case 0:
                // Runs from start at time 0 to end at time 1; for example start 100, end 40 and
                // time 0.5 give 100 - 30 = 70.
                androidx.mediarouter.app.d.m(view, start - (int) ((start - end) * interpolatedTime));
                return;
            case 1: {
                int defaultValue = AnimationDefaults.defaultValue;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // Runs the other way, from end at time 0 to start at time 1; for example start
                // 200, end 0 and time 0.25 give 50.
                layoutParams.height = end + (int) ((start - end) * interpolatedTime);
                view.setLayoutParams(layoutParams);
                return;
            }
            // Alpha runs from start to end, and the int cast truncates; for example start 0, end
            // 255 and time 0.5 give 127.
            default:
                ((SwipeRefreshLayout) view).I.setAlpha((int) ((end - start) * interpolatedTime + start));
                return;
        }
    }
}
