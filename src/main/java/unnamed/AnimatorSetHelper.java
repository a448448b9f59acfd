/*
 * Forwards reversal and seeking of an AnimatorSet through one shared static instance, so callers
 * need no object of their own.
 */
package unnamed;

import android.animation.AnimatorSet;

import org.jetbrains.annotations.NotNull;

public final class AnimatorSetHelper {

    public static final AnimatorSetHelper instance = new AnimatorSetHelper();

    public final void reverseAnimator(@NotNull AnimatorSet animatorSet) {
        animatorSet.reverse();
    }

    /**
     * Moves the set to playTime milliseconds from its start.
     */
    public final void setAnimatorPlayTime(@NotNull AnimatorSet animatorSet, long playTime) {
        animatorSet.setCurrentPlayTime(playTime);
    }
}
