package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;

/**
 * Click listener of the format screens; kind 1 is the toolbar's back button of the time format
 * screen.
 */
public final class ScreenClickListener implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public ScreenClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind == 1) {
            ((ComponentActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
