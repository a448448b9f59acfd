/*
 * Highlights a view while it has focus and resets it when focus leaves. On gain it scales up
 * slightly and takes the first drawable, an optional shadow and white text. On loss it animates
 * scale back to 1 over 150 ms and takes the second drawable and accent text.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.aldator.ultraxcplayer.R

class FocusHighlightListener(
    val view: View?,
    val context: Context?,
    val withShadow: Boolean
) : View.OnFocusChangeListener {

    /**
     * Changes the view passed at construction, not v, so registering this on another view styles
     * the constructor's view instead.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        var colorFocus: Int? = null
        if (hasFocus) {
            ViewAnimations.scaleTo(view, 1.02f)
            // The drawable, shadow and white text need both a context and a view; otherwise only
            // the scale step runs.
            if (context != null && view != null) {
                view?.background =
                    ContextCompat.getDrawable(context, R.drawable.button1_drawable)
                if (withShadow) {
                    AppUtils.applyShadow(context, view)
                }
                colorFocus = ContextCompat.getColor(context, R.color.colorWhite)
            }
        } else {
            val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.0f)
            scaleXAnimator.setDuration(150)
            scaleXAnimator.start()
            val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.0f)
            scaleYAnimator.setDuration(150)
            scaleYAnimator.start()
            if (hasFocus) {
                val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", if (hasFocus) 0.6f else 0.5f)
                alphaAnimator.setDuration(150)
                alphaAnimator.start()
            }
            if (context != null) {
                view?.background =
                    ContextCompat.getDrawable(context, R.drawable.button2_drawable)
                colorFocus = ContextCompat.getColor(context, R.color.colorAccent)
            }
        }
        // Stays null when context is null, so the text colour is then left unchanged.
        if (colorFocus != null) {
            when (view) {
                is Button -> view?.setTextColor(colorFocus)
                is TextView -> view?.setTextColor(colorFocus)
            }
        }
    }
}
