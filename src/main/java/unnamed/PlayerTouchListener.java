package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the player surface (kind 1): touches go to the controls' gesture detector; while the controls
 * are locked a touch only shows the lock button again for two seconds.
 */
public final class PlayerTouchListener implements View.OnTouchListener {
    public final PlayerControls controls;
    public final int kind;

    public PlayerTouchListener(PlayerControls controls, int kind) {
        this.controls = controls;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (controls.controllerHidden) {
            if (event.getAction() == MotionEvent.ACTION_UP && controls.layoutHolder != null) {
                ViewVisibility.show(controls.layoutHolder.lockOverlay, true);
                controls.uiHandler.removeMessages(controls.controllerHideWhat);
                controls.uiHandler.sendEmptyMessageDelayed(controls.controllerHideWhat, 2000);
            }
            return true;
        }
        VolumeGestureHandler detector = controls.gestureHandler;
        return detector != null && detector.onTouchEvent(event);
    }
}
