package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;

/** Kind 0: a player screen gets its Hilt fields injected as soon as it has a context (before onCreate). */
public final class ContextListener implements OnContextAvailableListener {
    public final int kind;
    public final Object target;

    public ContextListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (kind == 0) {
            ((ExoPlayerContext) target).inject();
        }
    }
}
