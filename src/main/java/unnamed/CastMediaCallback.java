package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.aldator.ultraxcplayer.R;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Follows a cast started from the external-player menu until the receiver answers: it leaves once
 * the item plays, and a load the receiver drops with an error is reported to the user.
 */
public final class CastMediaCallback extends RemoteMediaClient.Callback {
    public final Context context;
    public final RemoteMediaClient remote;

    public CastMediaCallback(Context context, RemoteMediaClient remote) {
        this.context = context;
        this.remote = remote;
    }

    @Override
    public void onStatusUpdated() {
        MediaStatus status = this.remote.getMediaStatus();
        if (status == null) {
            return;
        }
        int state = status.getPlayerState();
        if (state == MediaStatus.PLAYER_STATE_IDLE && status.getIdleReason() == MediaStatus.IDLE_REASON_ERROR) {
            this.remote.unregisterCallback(this);
            Toast.makeText(this.context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        } else if (state == MediaStatus.PLAYER_STATE_PLAYING) {
            this.remote.unregisterCallback(this);
        }
    }
}
