package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.aldator.ultraxcplayer.players.exo.BasePlayerActivity;

/**
 * Receives the picture-in-picture remote action (the player's "media_control" broadcast): the play/pause action
 * toggles playback and swaps the action's icon. Registered by the player only while it is in picture-in-picture.
 */
public final class PipActionReceiver extends BroadcastReceiver {
    public final BasePlayerActivity activity;
    public final int kind;
    public boolean playing = true;

    public PipActionReceiver(BasePlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !activity.getMediaControlAction().equals(intent.getAction())) {
            return;
        }
        if (intent.getIntExtra(activity.getControlTypeExtra(), 0) != activity.getPipControlType()) {
            return;
        }
        // The player resumes playback on entering picture-in-picture, so the first action pauses.
        playing = !playing;
        if (playing) {
            activity.resumePlayback();
        } else {
            activity.pausePlayback();
        }
        // The play icon is shown while paused.
        activity.updatePictureInPicture(!playing, false);
    }
}
