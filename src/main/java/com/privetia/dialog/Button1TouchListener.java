/*
 * Gives the first dialog button a pressed color. On touch down, the shared GradientDrawable is
 * recolored with dialog_2's hover color, and on touch up with its normal back color. Returning
 * false leaves the event unconsumed, so the button's own click handling still runs.
 */
package com.privetia.dialog;

import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

 class Button1TouchListener implements View.OnTouchListener {
    private final GradientDrawable button1Background;
    private final Button button1;

    Button1TouchListener(GradientDrawable button1Background, Button button1) {
        this.button1Background = button1Background;
        this.button1 = button1;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Change button color while pressed
            button1Background.setColor(dialog_2.getButton1HoverColor());
            button1.setBackground(button1Background);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Restore original button color on release
            button1Background.setColor(dialog_2.getbtn1BackColor());
            button1.setBackground(button1Background);
        }
        return false;
    }
}
