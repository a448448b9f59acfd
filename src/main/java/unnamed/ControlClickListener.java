/*
 * Routes a controller button click, chosen by kind, to PlayerControls or the player activity, and
 * for the aspect-ratio button cycles the player view's resize mode. Each click first reads
 * controls.activity and does nothing when it is null; next and previous reset the shared
 * BasePlayerActivity.resumePosition before switching items. The aspect-ratio step changes the
 * view, the player's scaling mode, the saved preference and a briefly shown label through
 * uiHandler.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.AspectRatioFrameLayout;

import com.aldator.ultraxcplayer.players.exo.BasePlayerActivity;
import com.aldator.ultraxcplayer.players.exo.ExoPlayerContext;
import com.aldator.ultraxcplayer.players.exo.PlayerBinding;

/**
 * Click listener of the player's controller buttons; the kind picks the button: 0 unlock, 1 channel menu, 2 next,
 * 3 previous, 4 back, 5 aspect ratio.
 */
public final class ControlClickListener implements View.OnClickListener {
    public final PlayerControls controls;
    public final int kind;

    public ControlClickListener(PlayerControls controls, int kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ExoPlayerContext activity = controls.activity;
        // When controls holds no activity, every kind is ignored.
        if (activity == null) {
            return;
        }
        switch (kind) {
            case 0:
                controls.toggleControls();
                return;
            case 1:
                activity.onOptionsPressed();
                return;
            case 2:
                // A new item starts from its beginning.
                BasePlayerActivity.resumePosition = 0;
                activity.playNextItem();
                return;
            case 3:
                // Same reset as next, so the previous item also starts at zero.
                BasePlayerActivity.resumePosition = 0;
                activity.playPreviousItem();
                return;
            case 4:
                activity.finish();
                return;
            case 5:
                cycleAspectRatio(activity);
                return;
            // Kinds outside 0 to 5 do nothing.
            default:
        }
    }

    /** Steps fit, fill, zoom, fixed width, fixed height and back; the choice is kept as "exoAspectRatio". */
    private void cycleAspectRatio(ExoPlayerContext activity) {
        PlayerBinding binding = controls.layoutHolder;
        if (binding == null) {
            return;
        }
        int[] modes = {AspectRatioFrameLayout.RESIZE_MODE_FIT, AspectRatioFrameLayout.RESIZE_MODE_FILL,
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM, AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH,
                AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT};
        String[] names = {"Fit", "Fill", "Zoom", "Fixed width", "Fixed height"};
        int current = binding.playerView.getResizeMode();
        // Starting at 0 means a current mode not in the table falls back to fit.
        int index = 0;
        for (int i = 0; i < modes.length; i++) {
            if (modes[i] == current) {
                // Takes the entry after the current mode, wrapping from fixed height (index 4) to
                // fit (index 0); for example, zoom at index 2 gives 3, fixed width.
                index = (i + 1) % modes.length;
            }
        }
        binding.playerView.setResizeMode(modes[index]);
        if (controls.player != null) {
            // Zoom crops, so the video is scaled to fill; every other mode fits it.
            controls.player.setVideoScalingMode(modes[index] == AspectRatioFrameLayout.RESIZE_MODE_ZOOM ? 2 : 1);
        }
        // When preferences are unset the new mode applies only to this view and is not saved.
        if (AppPreferences.preferences != null) {
            AppPreferences.preferences.edit().putInt("exoAspectRatio", modes[index]).apply();
        }
        binding.zoomPanel.setText(names[index]);
        ViewVisibility.show(binding.zoomPanel, true);
        // Removing pending messages first keeps a single delayed message, due 1000 ms after the
        // last click, however often the button is pressed.
        controls.uiHandler.removeMessages(controls.volumeHideWhat);
        controls.uiHandler.sendEmptyMessageDelayed(controls.volumeHideWhat, 1000);
    }
}
