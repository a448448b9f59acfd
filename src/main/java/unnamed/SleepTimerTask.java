package unnamed;

import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;

import java.util.TimerTask;

/**
 * The sleep timer's end (set from the player's sleep timer dialog, ClickHandler kind 7): on the screen's thread the
 * timer is dropped and the player screen closes, which stops playback.
 */
public final class SleepTimerTask extends TimerTask {
    public final ExoPlayerContext playerContext;

    public SleepTimerTask(ExoPlayerContext playerContext) {
        this.playerContext = playerContext;
    }

    @Override
    public void run() {
        playerContext.runOnUiThread(() -> {
            playerContext.sleepTimer = null;
            playerContext.onTimerUpdated();
            if (!playerContext.isFinishing()) {
                playerContext.finish();
            }
        });
    }
}
