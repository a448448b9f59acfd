package unnamed;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

/**
 * Minus (mode 0) and plus (any other mode) of the player's sleep timer picker: steps of 5 minutes, never below 5;
 * the label shows "N Min".
 */
public final class TimerAdjustClickListener implements View.OnClickListener {
    public static final int STEP = 5;

    public final Ref.IntRef minutes;
    public final TextView label;
    public final int mode;

    public TimerAdjustClickListener(Ref.IntRef minutes, TextView label, int mode) {
        this.minutes = minutes;
        this.label = label;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            if (minutes.element > STEP) {
                minutes.element -= STEP;
            }
        } else {
            minutes.element += STEP;
        }
        if (label != null) {
            label.setText(minutes.element + " Min");
        }
    }
}
