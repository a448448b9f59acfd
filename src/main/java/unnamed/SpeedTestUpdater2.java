/*
 * Applies one speed-test update to the activity's views; which update runs depends on the
 * constructor used, since both take the same arguments in different orders and set kind to 1 or 0.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.aldator.ultraxcplayer.activities.SpeedTestActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public final class SpeedTestUpdater2 implements Runnable {
    public final SpeedTestActivity activity;
    public final DecimalFormat format;
    public final int kind;
    public final HttpUploadTest result;

    /**
     * Activity-first order selects kind 1: the needle animation plus the instant upload rate.
     */
    public SpeedTestUpdater2(SpeedTestActivity speedTestActivity, DecimalFormat decimalFormat, HttpUploadTest speedTestResult) {
        this.kind = 1;
        this.format = decimalFormat;
        this.result = speedTestResult;
        this.activity = speedTestActivity;
    }

    /**
     * Format-first order selects kind 0: the final-rate readout.
     */
    public SpeedTestUpdater2(DecimalFormat decimalFormat, HttpUploadTest speedTestResult, SpeedTestActivity speedTestActivity) {
        this.kind = 0;
        this.activity = speedTestActivity;
        this.format = decimalFormat;
        this.result = speedTestResult;
    }

    @Override
    public final void run() {
        HttpUploadTest speedTestResult = this.result;
        SpeedTestActivity speedTestActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = SpeedTestActivity.STATE_IDLE;
                double speed = speedTestResult.finalRate;
                double rounded = 0.0d;
                try {
                    // BigDecimal rounds to two decimals half-up, for example 3.14159 becomes 3.14,
                    // before the DecimalFormat applies its own pattern.
                    BigDecimal bigDecimal = new BigDecimal(speed);
                    rounded = bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
                } catch (Exception e) {
                    // a speed that is not a finite number is shown as 0
                }
                ((SpeedTestBinding) speedTestActivity.getBinding()).speedText.setText(StringBuilderAppendHelper.concat(this.format.format(rounded), " Mbps"));
                return;
            default:
                float toDegrees = speedTestActivity.currentSpeed;
                float fromDegrees = speedTestActivity.targetSpeed;
                int i2 = SpeedTestActivity.STATE_IDLE;
                // Rotation runs from targetSpeed to currentSpeed around the needle's centre (both
                // pivots relative to the view at 0.5), linearly over 100 ms.
                speedTestActivity.needleAnimation = new RotateAnimation(fromDegrees, toDegrees, 1, 0.5f, 1, 0.5f);
                speedTestActivity.needleAnimation.setInterpolator(new LinearInterpolator());
                Animation animation = speedTestActivity.needleAnimation;
                if (animation != null) {
                    animation.setDuration(100);
                }
                ((SpeedTestBinding) speedTestActivity.getBinding()).needleView.startAnimation(speedTestActivity.needleAnimation);
                ((SpeedTestBinding) speedTestActivity.getBinding()).speedText.setText(StringBuilderAppendHelper.concat(this.format.format(speedTestResult.instantUploadRate()), " Mbps"));
                return;
        }
    }
}
