package unnamed;

import android.content.DialogInterface;

/** The track selection sheet closed: the controls may open it again. */
public final class TrackDialogDismissListener implements DialogInterface.OnDismissListener {
    public final PlayerControls controls;

    public TrackDialogDismissListener(PlayerControls controls) {
        this.controls = controls;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        controls.trackDialogShown = false;
    }
}
