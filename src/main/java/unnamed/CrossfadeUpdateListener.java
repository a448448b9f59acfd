/*
 * Forwards each animation frame to the owning CrossfadeController, passing both captured views and
 * the current progress so the owner can blend one view into the other.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class CrossfadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CrossfadeController owner;
    public final View fromView;
    public final View toView;

    public CrossfadeUpdateListener(CrossfadeController owner, View fromView, View toView) {
        this.owner = owner;
        this.fromView = fromView;
        this.toView = toView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // The interpolated fraction is used rather than the animated value, so the animator's own
        // value range has no effect.
        float animatedFraction = it.getAnimatedFraction();
        owner.applyCrossfade(fromView, toView, animatedFraction);
    }
}
