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

    /** Slides the foreground (last child) aside so the actions under it (first child) show. */
    public void open(boolean animation) {
        slideTo(getChildCount() > 1 ? -getChildAt(0).getWidth() : 0f, animation);
    }

    /** Slides the foreground back over the actions. */
    public void close(boolean animation) {
        slideTo(0f, animation);
    }

    /** The row as first shown: closed. */
    public void reset(boolean animation) {
        close(animation);
    }

    private void slideTo(float x, boolean animation) {
        if (getChildCount() == 0) {
            return;
        }
        android.view.View foreground = getChildAt(getChildCount() - 1);
        if (animation) {
            foreground.animate().translationX(x).setDuration(200L).start();
        } else {
            foreground.setTranslationX(x);
        }
    }
}
