package unnamed;

import android.content.DialogInterface;

/** The player's audio track dialog cancelled (back or outside touch): focus goes back to the player view. */
public final class ControllerCancelListener implements DialogInterface.OnCancelListener {
    public final PlayerControls controls;

    public ControllerCancelListener(PlayerControls controls) {
        this.controls = controls;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        controls.focusPlayerView();
    }
}
