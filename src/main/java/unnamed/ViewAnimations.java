package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

/** Focus animations of the TV-friendly buttons: scale a view on both axes over 150 ms. */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static void scaleTo(View view, float scale) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale);
        scaleX.setDuration(150);
        scaleX.start();
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", scale);
        scaleY.setDuration(150);
        scaleY.start();
    }
}
