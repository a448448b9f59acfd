package unnamed;

import android.content.DialogInterface;

import androidx.media3.common.C;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;

/**
 * An entry of the player's audio track dialog: the dialog lists the audio tracks of every audio group in order
 * (languages and labels grow in step), so entry n is the n-th audio track, which the player then plays.
 */
public final class TrackSelectClickListener implements DialogInterface.OnClickListener {
    public final PlayerControls controls;
    public final ArrayList<String> languages;
    public final ArrayList<String> labels;
    public final int kind;

    public TrackSelectClickListener(PlayerControls controls, ArrayList<String> languages, ArrayList<String> labels,
                                    int kind) {
        this.controls = controls;
        this.languages = languages;
        this.labels = labels;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        selectAudioTrack(controls, which);
        dialog.dismiss();
    }

    /** Plays the index-th audio track counted over all audio groups; an index past the last track changes nothing. */
    public static void selectAudioTrack(PlayerControls controls, int index) {
        ExoPlayer player = controls.player;
        if (player == null) {
            return;
        }
        int n = 0;
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            TrackGroup trackGroup = group.getMediaTrackGroup();
            if (trackGroup.type != C.TRACK_TYPE_AUDIO) {
                continue;
            }
            for (int i = 0; i < trackGroup.length; i++, n++) {
                if (n == index) {
                    player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                            .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false)
                            .setOverrideForType(new TrackSelectionOverride(trackGroup, i)).build());
                    return;
                }
            }
        }
    }
}
