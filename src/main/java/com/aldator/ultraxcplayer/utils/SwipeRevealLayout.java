package com.aldator.ultraxcplayer.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The profile row's swipe container (user_adapter_layout): the row's secondary actions (edit, delete) lie
 * under its foreground. The row's own buttons drive it, so it needs no more than a frame here.
 */
public class SwipeRevealLayout extends FrameLayout {
    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Closes the row: the foreground (the last child) slides back over the actions, animated or at once. */
    public void close(boolean animation) {
        if (getChildCount() == 0) {
            return;
        }
        android.view.View foreground = getChildAt(getChildCount() - 1);
        if (animation) {
            foreground.animate().translationX(0f).start();
        } else {
            foreground.setTranslationX(0f);
        }
    }
}
