package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.aldator.ultraxcplayer.players.exo.PlayerBinding;

/**
 * Main-thread handler of the player. kind 1 serves PlayerControls (its *What message codes: hide the volume panel,
 * hide the lock overlay, settle the spinner after ready, retry after an error); kind 7 is the player screen's own handler,
 * which only carries posted callbacks (the typed channel number).
 */
public final class PlayerHandler extends Handler {
    public final Object owner;
    public final int kind;

    public PlayerHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    public PlayerHandler(Object owner, int kind) {
        this(owner, Looper.getMainLooper(), kind);
    }

    @Override
    public void handleMessage(Message msg) {
        if (kind != 1) {
            return;
        }
        PlayerControls controls = (PlayerControls) owner;
        PlayerBinding binding = controls.layoutHolder;
        if (msg.what == controls.volumeHideWhat) {
            if (binding != null) {
                ViewVisibility.hide(binding.volumePanel, true);
                ViewVisibility.hide(binding.brightnessPanel, true);
            }
        } else if (msg.what == controls.controllerHideWhat) {
            if (binding != null) {
                ViewVisibility.hide(binding.lockOverlay, true);
            }
        } else if (msg.what == controls.trackDialogWhat) {
            // Two seconds after the player got ready the buffering spinner is taken away for good.
            ViewVisibility.hide(controls.bufferProgress, true);
        } else if (msg.what == controls.retryWhat) {
            // Each retry counts against seekIntervalSeconds; the state-ready callback resets the count. The count is
            // kept across initializePlayer, which starts it at 0.
            int attempts = controls.currentWindowIndex + 1;
            controls.initializePlayer();
            controls.currentWindowIndex = attempts;
        }
    }
}
