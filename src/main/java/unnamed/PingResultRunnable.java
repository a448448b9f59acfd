/*
 * Writes the ping figure into the speed test screen's ping_text view as the formatted number
 * followed by " ms".
 */
package unnamed;

import android.widget.TextView;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.SpeedTestActivity;

import java.text.DecimalFormat;

/** Shows the ping: kind 0 the average once it is done, kind 1 the latest reply while it runs (ms). */
public final class PingResultRunnable implements Runnable {

    public final DecimalFormat format;

    public final PingTask ping;

    public final SpeedTestActivity activity;

    public final int kind;

    public PingResultRunnable(DecimalFormat format, PingTask ping, SpeedTestActivity activity, int kind) {
        this.format = format;
        this.ping = ping;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 0 reads averageRtt; any other kind reads lastLatency.
        double value = this.kind == 0 ? this.ping.averageRtt : this.ping.lastLatency;
        TextView pingText = this.activity.findViewById(R.id.ping_text);
        // findViewById returns null when the screen's layout has no ping_text view, and the update
        // is then skipped.
        if (pingText != null) {
            pingText.setText(this.format.format(value) + " ms");
        }
    }
}
