package unnamed;

import android.widget.Toast;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.SpeedTestActivity;

/**
 * Speed test states shown on the screen: 1 the test is running (start disabled), 2 it finished,
 * 0 the nearest server has no details and 3 no server list came (a message each); in states 0, 2
 * and 3 the start button can be pressed again.
 */
public final class StatusRunnable implements Runnable {

    public final SpeedTestActivity activity;

    public final int status;

    public StatusRunnable(SpeedTestActivity activity, int status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public final void run() {
        SpeedTestBinding binding = (SpeedTestBinding) this.activity.getBinding();
        binding.btnStart.setEnabled(this.status != 1);
        if (this.status == 0 || this.status == 3) {
            int message = this.status == 3 ? R.string.please_check_internet_connection : R.string.something_went_wrong;
            Toast.makeText(this.activity, this.activity.getString(message), Toast.LENGTH_LONG).show();
        }
    }
}
