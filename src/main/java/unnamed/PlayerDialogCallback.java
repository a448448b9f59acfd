package unnamed;

import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;

/**
 * The player screen the player's small dialogs act on (sleep timer, jump to time, timer already set, speed): their
 * buttons (ClickHandler kinds 6 and 7) reach the screen through it.
 */
public final class PlayerDialogCallback {
    public final ExoPlayerContext playerContext;

    public PlayerDialogCallback(ExoPlayerContext playerContext) {
        this.playerContext = playerContext;
    }
}
