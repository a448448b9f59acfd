package unnamed;

import com.aldator.ultraxcplayer.players.exo.BasePlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The player screen's observers of its view model (kind 0 stream URL: play it; kind 1 stream info: the title
 * shown; kind 2 loading status: the spinner).
 */
public final class StateObserver implements Function1<Object, Unit> {
    public final BasePlayerActivity activity;
    public final int kind;

    public StateObserver(BasePlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                activity.openStream((String) value);
                break;
            case 1:
                activity.setVideoTitle((String) value);
                break;
            case 2:
                PlayerControls controls = activity.getViewModel().playerState;
                if (controls != null) {
                    PlayerViewExt.setShown(controls.progressBar, Boolean.TRUE.equals(value));
                }
                break;
            default:
        }
        return Unit.INSTANCE;
    }
}
