package unnamed;

import android.app.Dialog;
import android.view.View;

import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;

/**
 * Buttons of the player's "sleep timer already set" dialog: kind 2 (positive) stops the running timer, kind 3
 * (negative) keeps it; both close the dialog.
 */
public final class KeyPressListener implements View.OnClickListener {
    public final PlayerDialogCallback callback;
    public final Dialog dialog;
    public final int kind;

    public KeyPressListener(PlayerDialogCallback callback, Dialog dialog, int kind) {
        this.callback = callback;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ExoPlayerContext activity = callback.playerContext;
            if (activity.sleepTimer != null) {
                activity.sleepTimer.cancel();
                activity.sleepTimer = null;
            }
            activity.onTimerUpdated();
        }
        dialog.dismiss();
    }
}
