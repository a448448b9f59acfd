package unnamed;

import android.content.DialogInterface;

import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * A button of the player's audio track dialog; kind 2 ("Off Audio") turns every audio track off until a track is
 * picked again.
 */
public final class ControllerClickListener implements DialogInterface.OnClickListener {
    public final PlayerControls controls;
    public final int kind;

    public ControllerClickListener(PlayerControls controls, int kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ExoPlayer player = controls.player;
        if (kind == 2 && player != null) {
            player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                    .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build());
        }
        dialog.dismiss();
    }
}
