/*
 * Wraps a media3 Player so a chosen TrackSelectionParameters object can be applied to it through
 * one apply call.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;

/** Hands chosen track selection parameters to the player. */
public final class PlayerTrackSetter {
    public final Player player;

    public PlayerTrackSetter(Player player) {
        this.player = player;
    }

    public void apply(TrackSelectionParameters parameters) {
        player.setTrackSelectionParameters(parameters);
    }
}
