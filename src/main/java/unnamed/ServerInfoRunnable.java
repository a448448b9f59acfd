package unnamed;

import android.widget.TextView;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.SpeedTestActivity;

import java.util.List;
import java.util.Locale;

/**
 * Names the test server the speed test picked (sponsor, town and its distance in km) in the
 * screen's title.
 */
public final class ServerInfoRunnable implements Runnable {

    public final SpeedTestActivity activity;

    public final List details;

    public final double distance;

    public ServerInfoRunnable(SpeedTestActivity activity, List details, double distance) {
        this.activity = activity;
        this.details = details;
        this.distance = distance;
    }

    @Override
    public final void run() {
        String text = String.format(Locale.US, "%s: %s, %s (%.1f km)", this.activity.getString(R.string.speed_test),
                this.details.get(5), this.details.get(2), this.distance / 1000.0);
        ((TextView) ((SpeedTestBinding) this.activity.getBinding()).toolbar.titleText).setText(text);
    }
}
