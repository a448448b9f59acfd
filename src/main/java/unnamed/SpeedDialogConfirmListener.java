package unnamed;

import android.app.Dialog;
import android.view.View;

import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;

import kotlin.jvm.internal.Ref;

/**
 * OK of the player's speed dialog (kind 3): the chosen speed goes to the player and the view model, and "remember"
 * keeps it for the next items (otherwise a new item starts at normal speed).
 */
public final class SpeedDialogConfirmListener implements View.OnClickListener {
    public final PlayerDialogCallback callback;
    public final Ref.BooleanRef remember;
    public final Ref.FloatRef speed;
    public final Dialog dialog;
    public final int kind;

    public SpeedDialogConfirmListener(PlayerDialogCallback callback, Ref.BooleanRef remember, Ref.FloatRef speed,
                                      Dialog dialog, int kind) {
        this.callback = callback;
        this.remember = remember;
        this.speed = speed;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ExoPlayerContext activity = callback.playerContext;
        activity.setSpeedLocked(remember.element);
        MoreFeatureClickHandler.applySpeed(activity, speed.element);
        dialog.dismiss();
    }
}
