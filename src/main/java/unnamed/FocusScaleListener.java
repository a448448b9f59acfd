/*
 * Enlarges a view while it holds focus and restores its size when focus leaves. For a RadioButton
 * it also switches the text colour between the accent colour and white. The colour change needs
 * the player activity as a context and is skipped when that activity is null.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;
import androidx.core.content.ContextCompat;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;

public final class FocusScaleListener implements View.OnFocusChangeListener {
    public final View $view;
    public final float $focusScale;
    public final ExoPlayerContext $playerActivity;

    public FocusScaleListener(View view, float focusScale, ExoPlayerContext playerActivity) {
        this.$view = view;
        this.$focusScale = focusScale;
        this.$playerActivity = playerActivity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        ExoPlayerContext playerActivity = this.$playerActivity;
        if (hasFocus) {
            MovieCache.setScaleX(this.$view, this.$focusScale);
            // Only the horizontal scale uses the configured factor; the vertical scale is fixed at
            // 1.02, so a factor of 1.1 gives a view scaled 1.1 by 1.02.
            MovieCache.setScaleY(this.$view, 1.02f);
            if ((this.$view instanceof RadioButton) && playerActivity != null) {
                ((RadioButton) this.$view).setTextColor(ContextCompat.getColor(playerActivity, R.color.colorAccent));
            }
        } else {
            MovieCache.setScaleX(this.$view, 1.0f);
            MovieCache.setScaleY(this.$view, 1.0f);
            MovieCache.setFocused(this.$view, hasFocus);
            if ((this.$view instanceof RadioButton) && playerActivity != null) {
                ((RadioButton) this.$view).setTextColor(ContextCompat.getColor(playerActivity, R.color.colorWhite));
            }
        }
    }
}
