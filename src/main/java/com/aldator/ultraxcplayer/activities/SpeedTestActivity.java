/*
 * Shows the speed-test screen. initViews starts a background SpeedTestThread, sets the toolbar
 * title and back action, gives the start button a focus highlight and a click handler, and loads a
 * banner ad. The static toGaugeAngle turns a speed into a needle angle of at most 240 through five
 * linear bands whose slope falls as speed rises, so low speeds take up more of the dial.
 * currentSpeed, targetSpeed and needleAnimation are not touched here, and the observer and adapter
 * hooks are empty.
 */
package com.aldator.ultraxcplayer.activities;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

import java.util.HashSet;

import unnamed.ActionClickListener;
import unnamed.BaseBindingActivity;
import unnamed.ClickHandler3;
import unnamed.FocusHighlightListener;
import unnamed.SpeedTestBinding;
import unnamed.SpeedTestBindingInflater;
import unnamed.SpeedTestThread;
import unnamed.ToolbarBinding;

public final class SpeedTestActivity extends BaseBindingActivity {
    public RotateAnimation needleAnimation;
    public float currentSpeed;
    public float targetSpeed;
    public SpeedTestThread speedTestThread;
    public static final int STATE_IDLE = 0;
    public HashSet pendingTasks = new HashSet<>();

    // Maps a measured speed onto the gauge needle's rotation; speeds above 100 give 240
    public static int toGaugeAngle(double d) {
        // Each band starts where the previous one ends (1→30, 10→90, 30→150, 50→180, 100→240), so
        // the needle moves without jumps. For example, 20 falls in the third band: 90 + (int)(10 ×
        // 3) = 120. The int casts truncate toward zero.
        if (d <= 1.0d) {
            return (int) (d * 30);
        }
        if (d <= 10.0d) {
            return 30 + ((int) (d * 6));
        }
        if (d <= 30.0d) {
            return 90 + ((int) ((d - 10.0d) * 3));
        }
        if (d <= 50.0d) {
            return 150 + ((int) ((d - 30.0d) * 1.5d));
        }
        if (d <= 100.0d) {
            return 180 + ((int) ((d - 50.0d) * 1.2d));
        }
        // Anything over 100 clamps at 240.
        return 240;
    }

    public SpeedTestActivity() {
        super(SpeedTestBindingInflater.INFLATER);
    }

    @Override
    public final void initViews() {
        this.pendingTasks = new HashSet<>();
        // A new thread is created and started on each initViews call, before the toolbar and start
        // button are wired.
        SpeedTestThread speedTestThread = new SpeedTestThread();
        this.speedTestThread = speedTestThread;
        speedTestThread.start();
        ToolbarBinding toolbar = ((SpeedTestBinding) getBinding()).toolbar;
        ((TextView) toolbar.titleText).setText(getString(R.string.speed_test));
        ((ImageView) toolbar.backButton).setOnClickListener(new ActionClickListener(this, 26));
        SpeedTestBinding binding = (SpeedTestBinding) getBinding();
        View startButton = binding.startButton;
        startButton.setOnFocusChangeListener(new FocusHighlightListener(startButton, this, false));
        // The click handler gets the binding as well as the activity, so it can reach the screen's
        // views directly.
        startButton.setOnClickListener(new ClickHandler3(20, binding, this));
        loadBannerAds(binding.adContainer, null);
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupAdapters() {
    }
}
