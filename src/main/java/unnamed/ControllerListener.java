/*
 * Runs a controller action picked by kind against controls.activity, returning Unit so it fits a
 * Kotlin function type. A missing activity makes every kind a no-op. Kind 1 only calls
 * toggleControls while controllerHidden is true, so it never hides visible controls; kind 2 flips
 * between sensor portrait and sensor landscape by the current configuration.
 */
package unnamed;

import android.content.pm.ActivityInfo;

import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Safe-click actions of the player's controller (ViewListenerHelper.setOnSafeClickListener); the kind picks the
 * view: 0 move/options button, 1 lock layout (unlocks), 2 orientation, 3 more features, 4 settings (tracks).
 */
public final class ControllerListener implements Function1<Object, Unit> {
    public final PlayerControls controls;
    public final int kind;

    public ControllerListener(PlayerControls controls, int kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object view) {
        ExoPlayerContext activity = controls.activity;
        if (activity == null) {
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                activity.onOptionsPressed();
                break;
            case 1:
                if (controls.controllerHidden) {
                    controls.toggleControls();
                }
                break;
            case 2:
                // Portrait and landscape take turns; sensor landscape keeps both landscape sides.
                boolean landscape = activity.getResources().getConfiguration().orientation
                        == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
                // For example, in landscape the request is sensor portrait, while portrait or an
                // undefined orientation requests sensor landscape.
                activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                        : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
            case 3:
                activity.showMoreFeatures();
                break;
            case 4:
                activity.showTracks();
                break;
            // Other kinds do nothing but still return Unit.
            default:
        }
        return Unit.INSTANCE;
    }
}
