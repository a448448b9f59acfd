package unnamed;

import com.aldator.ultraxcplayer.models.StreamDataModel;
import com.aldator.ultraxcplayer.players.exo.PlayerSession;
import com.aldator.ultraxcplayer.players.exo.StreamLiveExoPlayerActivity;

/**
 * The live player's posted actions: kind 0 closes the screen (back with no channel dialog open); kind 1 acts on
 * the channel number typed on the remote: the channel with that number plays, and the typed number is cleared.
 */
public final class ActivityRunnable implements Runnable {
    public final StreamLiveExoPlayerActivity activity;
    public final int kind;

    public ActivityRunnable(StreamLiveExoPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.finish();
            return;
        }
        StringBuilder typed = activity.getNumericBuffer();
        String number = typed.toString();
        typed.setLength(0);
        ViewUtils.setVisible(activity.getBinding().numberText, false);
        for (Object item : PlayerSession.pendingItemsB) {
            StreamDataModel stream = (StreamDataModel) item;
            if (String.valueOf(stream.getNum()).equals(number)) {
                activity.selectStreamById(stream.getStreamId());
                return;
            }
        }
    }
}
