/*
 * Forwards each frame of a ValueAnimator to a SearchOrbView, and the mode given at construction
 * picks which orb property the frame drives.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.leanback.widget.SearchOrbView;

public final class AnimatorOrbUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final SearchOrbView orbView;

    public AnimatorOrbUpdater(SearchOrbView view, int mode) {
        this.mode = mode;
        this.orbView = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        SearchOrbView searchOrbView = this.orbView;
        // Mode 0 casts the animated value to Integer and applies it as the orb colour, so the
        // animator must produce Integer values. Any other mode ignores the value and passes the
        // animated fraction as the orb's Z.
        switch (this.mode) {
            case 0:
                int i = SearchOrbView.C;
                searchOrbView.setOrbViewColor(((Integer) animator.getAnimatedValue()).intValue());
                return;
            default:
                int i2 = SearchOrbView.C;
                searchOrbView.setSearchOrbZ(animator.getAnimatedFraction());
                return;
        }
    }
}
