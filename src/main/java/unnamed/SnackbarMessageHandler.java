/*
 * Handler callback whose behaviour depends on mode. In mode 0, message what 0 adds the snackbar
 * view to its parent if needed and starts showing it, and what 1 hides it, animated or
 * immediately. Any other mode handles only what 1, by calling a() on the DecodedResource in obj.
 * Messages it does not handle return false, so the Handler's own handleMessage runs instead.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar$Behavior;

import java.util.List;

public final class SnackbarMessageHandler implements Handler.Callback {

    public final int mode;

    public SnackbarMessageHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                int what = message.what;
                if (what != 0) {
                    if (what != 1) {
                        return false;
                    }
                    SnackbarHost host = (SnackbarHost) message.obj;
                    int event = message.arg1;
                    AccessibilityManager accessibilityManager = host.s;
                    boolean skipAnimation = false;
                    if (accessibilityManager != null) {
                        // Feedback type 1 is spoken feedback; a null list, or any enabled service
                        // of that type, turns off the hide animation.
                        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(1);
                        if (enabledAccessibilityServiceList == null || !enabledAccessibilityServiceList.isEmpty()) {
                            skipAnimation = true;
                        }
                    }
                    SnackbarView snackbarView = host.i;
                    // Hide without animating when accessibility services are active or the view is not shown.
                    if (skipAnimation || snackbarView.getVisibility() != 0) {
                        host.b();
                        return true;
                    }
                    // Animation mode 1 animates a float from 1 to 0 with interpolator host.d and
                    // duration host.b; any other mode animates int values with host.e and host.c.
                    if (snackbarView.getAnimationMode() == 1) {
                        ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.0F);
                        animator.setInterpolator(host.d);
                        animator.addUpdateListener(new ValueUpdateListener(host, 0));
                        animator.setDuration(host.b);
                        // arg1 from the message is passed to the end listener as the event.
                        animator.addListener(new AnimationListener(host, event, 0));
                        animator.start();
                    } else {
                        ValueAnimator valueAnimator = new ValueAnimator();
                        int height = snackbarView.getHeight();
                        ViewGroup.LayoutParams layoutParams = snackbarView.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            height += ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
                        }
                        // The animated distance is the view height plus its bottom margin, if it
                        // has one; height 120 with margin 16 animates from 0 to 136.
                        valueAnimator.setIntValues(0, height);
                        valueAnimator.setInterpolator(host.e);
                        valueAnimator.setDuration(host.c);
                        valueAnimator.addListener(new AnimationListener(host, event, 2));
                        valueAnimator.addUpdateListener(new ValueUpdateListener(host, 3));
                        valueAnimator.start();
                    }
                } else {
                    SnackbarHost host = (SnackbarHost) message.obj;
                    SnackbarView snackbarView = host.i;
                    // Only a view without a parent is added, so a repeated show message does not
                    // add it twice.
                    if (snackbarView.getParent() == null) {
                        ViewGroup.LayoutParams layoutParams = snackbarView.getLayoutParams();
                        if (layoutParams instanceof Lo) {
                            Lo params = (Lo) layoutParams;
                            BaseTransientBottomBar$Behavior behavior = new BaseTransientBottomBar$Behavior();
                            ChildCounterHolder childCounterHolder = behavior.i;
                            childCounterHolder.getClass();
                            childCounterHolder.i = host.t;
                            behavior.b = new WindowInsetsApplier(host);
                            Io current = params.a;
                            // A new Behavior replaces whatever the params held: the old one has
                            // e() called first, and b is then set to true.
                            if (current != behavior) {
                                if (current != null) {
                                    current.e();
                                }
                                params.a = behavior;
                                params.b = true;
                            }
                            // 80 is Gravity.BOTTOM.
                            params.g = 80;
                        }
                        // u is true only while addView runs.
                        snackbarView.u = true;
                        host.g.addView(snackbarView);
                        snackbarView.u = false;
                        host.e();
                        // 4 is View.INVISIBLE, so the view is added but not yet shown.
                        snackbarView.setVisibility(4);
                    }
                    // If the view has already been laid out, d() runs now; otherwise only the flag
                    // r is set.
                    if (snackbarView.isLaidOut()) {
                        host.d();
                    } else {
                        host.r = true;
                    }
                }
                return true;
            default:
                if (message.what == 1) {
                    ((DecodedResource) message.obj).a();
                    return true;
                }
                return false;
        }
    }
}
