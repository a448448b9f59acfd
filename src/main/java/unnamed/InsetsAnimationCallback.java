/*
 * Animates a view's window insets when they change between dispatches. The constructor seeds
 * lastInsets with a copy of the root insets, built by the builder that matches the running SDK
 * level. Each onApplyWindowInsets call compares the new insets to lastInsets for every type bit,
 * then starts a ValueAnimator-driven animation over the types that changed. In every case except a
 * match with the view's stored holder, it records the new insets as lastInsets. Every path returns
 * InsetsHelper.applyDefault for the incoming insets.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import java.util.WeakHashMap;

public final class InsetsAnimationCallback implements View.OnApplyWindowInsetsListener {
    public final InsetsHolder holder;
    public WindowInsetsCompat lastInsets;

    public InsetsAnimationCallback(View view, InsetsHolder insetsHolder) {
        this.holder = insetsHolder;
        WeakHashMap weakHashMap = ViewStateStore.viewStates;
        WindowInsetsCompat rootWindowInsets = RootInsetsHelper.getRootWindowInsets(view);
        WindowInsetsCompat copiedInsets;
        // SDK 34 and up, 30 and up and 29 and up each get their own builder, and lower levels get
        // the base one; null root insets leave lastInsets null until the first laid-out dispatch
        // fetches them again.
        if (rootWindowInsets != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            copiedInsets = (sdkInt >= 34 ? new InsetsBuilderApi34(rootWindowInsets)
                    : sdkInt >= 30 ? new InsetsBuilderApi30(rootWindowInsets)
                    : sdkInt >= 29 ? new InsetsBuilderApi29(rootWindowInsets)
                    : new InsetsBuilderApi20(rootWindowInsets)).build();
        } else {
            copiedInsets = null;
        }
        this.lastInsets = copiedInsets;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before the first layout there is nothing visible to animate, so the insets are only
        // recorded.
        if (!view.isLaidOut()) {
            this.lastInsets = WindowInsetsCompat.fromView(view, windowInsets);
            return InsetsHelper.applyDefault(view, windowInsets);
        }
        WindowInsetsCompat fromView = WindowInsetsCompat.fromView(view, windowInsets);
        if (this.lastInsets == null) {
            WeakHashMap weakHashMap = ViewStateStore.viewStates;
            this.lastInsets = RootInsetsHelper.getRootWindowInsets(view);
        }
        // When no earlier insets can be found, this dispatch becomes the baseline and nothing is
        // animated.
        if (this.lastInsets == null) {
            this.lastInsets = fromView;
            return InsetsHelper.applyDefault(view, windowInsets);
        }
        InsetsHolder currentHolder = InsetsHelper.getHolder(view);
        // The view's holder already has exactly these insets, so there is no change to animate.
        if (currentHolder != null && Objects.equals((WindowInsetsCompat) currentHolder.insets, fromView)) {
            return InsetsHelper.applyDefault(view, windowInsets);
        }
        // Collect the inset types whose edges only grew or only shrank since the last dispatch.
        int[] grownTypes = {0};
        int[] shrunkTypes = {0};
        WindowInsetsCompat windowInsetsCompat = this.lastInsets;
        // Walks the ten single-bit types 1, 2, 4 up to 512.
        for (int type = 1; type <= 512; type <<= 1) {
            Edges currentInsets = fromView.impl.getInsets(type);
            Edges previousInsets = windowInsetsCompat.impl.getInsets(type);
            boolean shrank = false;
            boolean grew = currentInsets.left > previousInsets.left || currentInsets.top > previousInsets.top
                    || currentInsets.right > previousInsets.right || currentInsets.bottom > previousInsets.bottom;
            if (currentInsets.left < previousInsets.left || currentInsets.top < previousInsets.top
                    || currentInsets.right < previousInsets.right || currentInsets.bottom < previousInsets.bottom) {
                shrank = true;
            }
            // A type counts only when its edges all moved one way. Left growing 0 to 10 while
            // bottom shrinks 48 to 0 sets both flags, so that type is skipped.
            if (grew != shrank) {
                if (grew) {
                    grownTypes[0] = type | grownTypes[0];
                } else {
                    shrunkTypes[0] = type | shrunkTypes[0];
                }
            }
        }
        int grown = grownTypes[0];
        int shrunk = shrunkTypes[0];
        int changed = shrunk | grown;
        if (changed == 0) {
            this.lastInsets = fromView;
            return InsetsHelper.applyDefault(view, windowInsets);
        }
        WindowInsetsCompat startInsets = this.lastInsets;
        // Bit 8 wins first, growing before shrinking; next comes mask 519, which is bits 1, 2, 4
        // and 512. Changes in any other type get no interpolator.
        Interpolator interpolator = (grown & 8) != 0 ? InsetsHelper.FAST_OUT_SLOW_IN
                : (shrunk & 8) != 0 ? InsetsHelper.FAST_OUT_LINEAR_IN
                : (grown & 519) != 0 ? InsetsHelper.LINEAR_OUT_SLOW_IN
                : (shrunk & 519) != 0 ? InsetsHelper.ACCELERATE_DECELERATE : null;
        // Runs 160 ms when bit 8 changed and 250 ms otherwise.
        InsetsAnimation insetsAnimation = new InsetsAnimation(changed, interpolator, (changed & 8) != 0 ? 160L : 250L);
        insetsAnimation.delegate.setFraction(0.0f);
        ValueAnimator duration = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f}).setDuration(insetsAnimation.delegate.getDuration());
        Edges endEdges = fromView.impl.getInsets(changed);
        Edges startEdges = startInsets.impl.getInsets(changed);
        // Takes the per-edge minimum and maximum of the start and end insets across all changed
        // types, as the range the animation passes through.
        Edges lowerBound = Edges.of(Math.min(endEdges.left, startEdges.left), Math.min(endEdges.top, startEdges.top),
                Math.min(endEdges.right, startEdges.right), Math.min(endEdges.bottom, startEdges.bottom));
        Edges upperBound = Edges.of(Math.max(endEdges.left, startEdges.left), Math.max(endEdges.top, startEdges.top),
                Math.max(endEdges.right, startEdges.right), Math.max(endEdges.bottom, startEdges.bottom));
        AnimationSpec animationSpec = new AnimationSpec(28, lowerBound, upperBound, false);
        // The final insets are applied right away; the animation then steps from startInsets to
        // them.
        InsetsHelper.applyCompat(view, fromView, false);
        InsetsAnimation insetsAnimation2 = insetsAnimation;
        duration.addUpdateListener(new InsetsUpdateListener(insetsAnimation2, fromView, startInsets, changed, view));
        duration.addListener(new InsetsListenerAdapter(insetsAnimation, view, 2));
        // The animation starts on the next animation frame, not during this dispatch.
        ViewPostHelper.postOnAnimation(view, new InsetsAnimationStarter(view, insetsAnimation, animationSpec, duration));
        this.lastInsets = fromView;
        return InsetsHelper.applyDefault(view, windowInsets);
    }
}
