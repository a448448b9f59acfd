package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.aldator.ultraxcplayer.players.exo.BasePlayerActivity;
import com.aldator.ultraxcplayer.players.exo.PlayerBinding;

/**
 * Gestures on the player surface: a vertical swipe on the right half changes the volume, on the left half the
 * screen brightness; a double tap on the right or left third seeks forward or back. Nothing acts while the controls
 * are locked.
 */
public final class ControllerCallback extends GestureDetector.SimpleOnGestureListener {
    public final PlayerControls controls;
    /** Distance in pixels a swipe must travel for one volume step. */
    public final float volumeStepPx = 40f;
    public float pendingVolumeScroll;

    public ControllerCallback(PlayerControls controls) {
        this.controls = controls;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        pendingVolumeScroll = 0f;
        // Not consumed, so the player view still sees the touch and toggles its controller on a tap.
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        BasePlayerActivity activity = controls.activity;
        if (e1 == null || activity == null || controls.controllerHidden || Math.abs(distanceY) <= Math.abs(distanceX)) {
            return false;
        }
        int width = activity.getWindow().getDecorView().getWidth();
        if (e1.getX() > width / 2f) {
            // Upward swipes give a positive distance and raise the volume, one step per volumeStepPx.
            pendingVolumeScroll += distanceY;
            while (Math.abs(pendingVolumeScroll) >= volumeStepPx) {
                boolean up = pendingVolumeScroll > 0;
                controls.adjustVolume(up);
                pendingVolumeScroll -= up ? volumeStepPx : -volumeStepPx;
            }
        } else {
            int height = activity.getWindow().getDecorView().getHeight();
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            float current = attributes.screenBrightness < 0 ? 0.5f : attributes.screenBrightness;
            float brightness = Math.max(0.01f, Math.min(1f, current + distanceY / Math.max(1, height)));
            attributes.screenBrightness = brightness;
            activity.getWindow().setAttributes(attributes);
            controls.brightnessFraction = brightness;
            PlayerBinding binding = controls.layoutHolder;
            if (binding != null) {
                int percent = (int) (brightness * 100);
                binding.brightnessProgress.setProgress(percent);
                binding.brightnessText.setText(percent + "%");
                ViewVisibility.show(binding.brightnessPanel, true);
                controls.uiHandler.removeMessages(controls.volumeHideWhat);
                controls.uiHandler.sendEmptyMessageDelayed(controls.volumeHideWhat, 500);
            }
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        BasePlayerActivity activity = controls.activity;
        if (activity == null || controls.controllerHidden || "live".equals(BasePlayerActivity.streamType)) {
            return false;
        }
        int width = activity.getWindow().getDecorView().getWidth();
        if (e.getX() > width * 2 / 3f && controls.forwardButton != null) {
            controls.forwardButton.performClick();
            return true;
        }
        if (e.getX() < width / 3f && controls.rewindButton != null) {
            controls.rewindButton.performClick();
            return true;
        }
        return false;
    }
}
