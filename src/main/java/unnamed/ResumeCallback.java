package unnamed;

import com.aldator.ultraxcplayer.players.exo.PlayerSession;
import com.aldator.ultraxcplayer.players.exo.StreamExoPlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Answer of the VOD player's resume prompt: true plays from the saved watch position (the player seeks there once
 * it is ready), false starts the item from its beginning.
 */
public final class ResumeCallback implements Function1<Object, Unit> {
    public final StreamExoPlayerActivity activity;

    public ResumeCallback(StreamExoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object resume) {
        boolean fromSaved = Boolean.TRUE.equals(resume);
        PlayerSession.resumePosition = fromSaved ? PlayerSession.seekPosition : 0;
        PlayerControls controls = activity.getViewModel().playerState;
        if (controls != null) {
            controls.autoPlay = fromSaved;
        }
        activity.playCurrent();
        return Unit.INSTANCE;
    }
}
