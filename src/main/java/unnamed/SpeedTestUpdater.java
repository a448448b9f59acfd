/*
 * Updates the speed-test screen from rates held by an HttpDownloadTest, writing into the
 * activity's binding each time it runs. The constructor chosen fixes the mode. Each instance reads
 * the tracker's rate at run time, not when it is built, so the same object can be reposted to show
 * fresh values.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.aldator.ultraxcplayer.activities.SpeedTestActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Runnable with two modes picked by constructor: mode 1 rotates the needle and shows the download
 * speed so far, mode 0 shows the final download speed rounded to 2 decimals.
 */
public final class SpeedTestUpdater implements Runnable {
    /**
     * Set only by the constructors: 1 by the (activity, format, tracker) order, 0 by the (format,
     * tracker, activity) order.
     */
    public final int mode;
    public final DecimalFormat decimalFormat;
    public final HttpDownloadTest speedTracker;
    public final SpeedTestActivity activity;

    public SpeedTestUpdater(SpeedTestActivity speedTestActivity, DecimalFormat decimalFormat, HttpDownloadTest speedTracker) {
        this.mode = 1;
        this.activity = speedTestActivity;
        this.decimalFormat = decimalFormat;
        this.speedTracker = speedTracker;
    }

    @Override
    public final void run() {
        String str;
        switch (this.mode) {
            case 0:
                int i = SpeedTestActivity.STATE_IDLE;
                double speed = this.speedTracker.finalRate;
                double dA = 0.0d;
                BigDecimal bigDecimal;
                try {
                    // new BigDecimal(double) throws NumberFormatException for NaN or an infinite
                    // rate; the catch then shows 0 formatted and returns.
                    bigDecimal = new BigDecimal(speed);
                } catch (Exception e) {
                    str = StringConcat.concat(this.decimalFormat.format(dA), " Mbps");
                    ((SpeedTestBinding) this.activity.getBinding()).speedText.setText(str);
                    return;
                }
                // Rounds to two places, half up, before formatting; for example 3.14159 becomes
                // 3.14.
                dA = bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
                str = StringConcat.concat(this.decimalFormat.format(dA), " Mbps");
                ((SpeedTestBinding) this.activity.getBinding()).speedText.setText(str);
                break;
            default:
                int i2 = SpeedTestActivity.STATE_IDLE;
                SpeedTestActivity speedTestActivity = this.activity;
                // Rotates the needle from targetSpeed to currentSpeed degrees. Type 1 is
                // RELATIVE_TO_SELF, so the 0.5 pivots place the centre of rotation at the middle
                // of the needle view.
                speedTestActivity.needleAnimation = new RotateAnimation(speedTestActivity.targetSpeed, speedTestActivity.currentSpeed, 1, 0.5f, 1, 0.5f);
                Animation animation = speedTestActivity.needleAnimation;
                if (animation != null) {
                    animation.setInterpolator(new LinearInterpolator());
                }
                Animation animation2 = speedTestActivity.needleAnimation;
                if (animation2 != null) {
                    // A 100 ms linear sweep keeps each needle step short.
                    animation2.setDuration(100L);
                }
                ((SpeedTestBinding) speedTestActivity.getBinding()).needleView.startAnimation(speedTestActivity.needleAnimation);
                // The live rate is shown as it is, without the BigDecimal rounding used in mode 0.
                String strFormat2 = this.decimalFormat.format(this.speedTracker.instantRate);
                ((SpeedTestBinding) this.activity.getBinding()).speedText.setText(StringConcat.concat(strFormat2, " Mbps"));
                break;
        }
    }

    public SpeedTestUpdater(DecimalFormat decimalFormat, HttpDownloadTest speedTracker, SpeedTestActivity speedTestActivity) {
        this.mode = 0;
        this.decimalFormat = decimalFormat;
        this.speedTracker = speedTracker;
        this.activity = speedTestActivity;
    }
}
