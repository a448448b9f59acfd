/*
 * Gives the second dialog button a pressed color. On touch down, the shared GradientDrawable takes
 * dialog_2's second hover color, and on touch up its normal back color. Returning false leaves the
 * event unconsumed, so the button's click listener still fires.
 */
package com.privetia.dialog;

import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

 class Button2TouchListener implements View.OnTouchListener {
    private final GradientDrawable button2Background;
    private final Button button2;

    Button2TouchListener(GradientDrawable button2Background, Button button2) {
        this.button2Background = button2Background;
        this.button2 = button2;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Change button color while pressed
            button2Background.setColor(dialog_2.getButton2HoverColor());
            button2.setBackground(button2Background);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Restore original button color on release
            button2Background.setColor(dialog_2.getbtn2BackColor());
            button2.setBackground(button2Background);
        }
        return false;
    }
}
