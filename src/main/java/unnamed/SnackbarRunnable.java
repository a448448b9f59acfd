/*
 * Runnable that does one of three jobs for a snackbar host, chosen by the mode fixed at
 * construction. Mode 0 lifts the snackbar view when its bottom edge sits closer to the window
 * bottom than the host's bottomInset. Mode 1 hands off to the host's runPending. Any other mode
 * plays the entry animation: a fade with a scale when the view's animation mode is 1, or otherwise
 * a slide up from below. All modes read and write state kept on the host, such as view, the
 * insets, the interpolators and the durations. Modes 0 and 2 do nothing when the host has no view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

public final class SnackbarRunnable implements Runnable {
    /**
     * 0 applies the bottom inset, 1 runs pending work, and any other value animates the view in.
     */
    public final int mode;
    public final SnackbarHost host;

    public SnackbarRunnable(SnackbarHost layout, int mode) {
        this.mode = mode;
        this.host = layout;
    }

    @Override
    public final void run() {
        SnackbarHost layout = this.host;
        switch (this.mode) {
            case 0:
                if(layout.view != null) {
                    WindowManager wm = (WindowManager) layout.context.getSystemService("window");
                    Rect rect = null;
                    // From API 30 the current window bounds are used; older versions fall back to
                    // the display's full real size, with the rect anchored at 0,0.
                    if (Build.VERSION.SDK_INT >= 30) {
                        rect = wm.getCurrentWindowMetrics().getBounds();
                    } else{
                        Display Display = wm.getDefaultDisplay();
                        Point Point = new Point();
                        Display.getRealSize(Point);
                        rect = new Rect();
                        rect.right = Point.x;
                        rect.bottom = Point.y;
                    }
                    int windowHeight = rect.height();
                    int[] location = new int[2];
                    SnackbarView snackbarView = layout.view;
                    snackbarView.getLocationInWindow(location);
                    // Space between the view's bottom edge and the window bottom, with
                    // translationY added back so a view still sliding in is measured at its
                    // resting place. Example: window 2000, view top 1800, height 150 and
                    // translation 0 give 50.
                    int distanceToBottom =
                            windowHeight
                                    - (location[1] + snackbarView.getHeight())
                                    + (int) snackbarView.getTranslationY();
                    // Continuing the example, with bottomInset 80 the margin grows by 80 - 50 =
                    // 30, so the view's bottom ends up 80 from the window bottom.
                    if (distanceToBottom < layout.bottomInset) {
                        ViewGroup.LayoutParams snackbarLayoutParams = snackbarView.getLayoutParams();
                        if (!(snackbarLayoutParams instanceof ViewGroup.MarginLayoutParams)) {
                            Log.w(
                                    SnackbarHost.TAG,
                                    "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                            // appliedBottomInset is left unchanged on this path, because nothing
                            // was moved.
                            return;
                        }
                        layout.appliedBottomInset = layout.bottomInset;
                        ((ViewGroup.MarginLayoutParams) snackbarLayoutParams).bottomMargin += layout.bottomInset - distanceToBottom;
                        snackbarView.requestLayout();
                    } else {
                        // The view is already clear of the inset, so the inset is recorded as
                        // applied without changing the layout.
                        layout.appliedBottomInset = layout.bottomInset;
                    }
                }
                return;
            case 1:
                layout.runPending();
                return;
            default:
                SnackbarView snackbarView = layout.view;
                if (snackbarView != null) {
                    ViewParent snackbarParent = snackbarView.getParent();
                    snackbarView = layout.view;
                    // The view is made visible only when it is attached to a parent; the animation
                    // below runs either way.
                    if (snackbarParent != null) {
                        snackbarView.setVisibility(View.VISIBLE);
                    }
                    if (snackbarView.getAnimationMode() == 1) {
                        // Alpha goes from fully transparent to opaque while scale grows from 80%
                        // to full size. Both animators share one AnimatorSet, so they start and
                        // end together over fadeDuration.
                        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
                        TimeInterpolator alphaInterpolator = layout.fadeInterpolator;
                        alphaAnimator.setInterpolator(alphaInterpolator);
                        alphaAnimator.addUpdateListener(new ValueUpdateListener(layout, 0));
                        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8F, 1.0F);
                        TimeInterpolator scaleInterpolator = layout.scaleInterpolator;
                        scaleAnimator.setInterpolator(scaleInterpolator);
                        scaleAnimator.addUpdateListener(new ValueUpdateListener(layout, 1));
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(new Animator[]{alphaAnimator, scaleAnimator});
                        animatorSet.setDuration(layout.fadeDuration);
                        // Listener tag 3 marks the end of the fade-in, while tag 1 below marks the
                        // end of the slide.
                        animatorSet.addListener(new AnimationListener(layout, 3));
                        animatorSet.start();
                    } else {
                        int snackbarHeight = snackbarView.getHeight();
                        ViewGroup.LayoutParams snackbarViewLayoutParams = snackbarView.getLayoutParams();
                        if (snackbarViewLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                            // The bottom margin is added so the view starts completely below its
                            // resting spot. For example, height 150 with margin 30 starts 180
                            // pixels down.
                            snackbarHeight +=
                                    ((ViewGroup.MarginLayoutParams) snackbarViewLayoutParams).bottomMargin;
                        }
                        // The start offset is set before the animator runs, so the view is not
                        // drawn at its final position for a frame.
                        snackbarView.setTranslationY((float) snackbarHeight);
                        ValueAnimator animator = new ValueAnimator();
                        // Integer values run from the full offset down to 0, and the update
                        // listener of kind 2 applies each one.
                        animator.setIntValues(new int[]{snackbarHeight, 0});
                        animator.setInterpolator(layout.slideInterpolator);
                        animator.setDuration((long) layout.slideDuration);
                        animator.addListener(new AnimationListener(layout, 1));
                        animator.addUpdateListener(new ValueUpdateListener(layout, 2));
                        animator.start();
                    }
                }
        }
    }
}
