/*
 * Empties the first count of three chart containers, kept in ping, download, upload order, by
 * removing their child views.
 */
package unnamed;

import android.widget.LinearLayout;

import com.aldator.ultraxcplayer.activities.SpeedTestActivity;

/** Clears the ping, download and upload chart areas before a new test draws into them. */
public final class ChartLayoutRunnable implements Runnable {

    public final SpeedTestActivity activity;

    public final LinearLayout[] layouts;

    public final int count;

    public ChartLayoutRunnable(SpeedTestActivity activity, LinearLayout ping, LinearLayout download,
            LinearLayout upload, int count) {
        this.activity = activity;
        this.layouts = new LinearLayout[]{ping, download, upload};
        this.count = count;
    }

    @Override
    public final void run() {
        // Example: count 2 clears ping and download but leaves upload; counts above 3 stop at the
        // array length, and null areas are skipped.
        for (int i = 0; i < this.count && i < this.layouts.length; i++) {
            if (this.layouts[i] != null) {
                this.layouts[i].removeAllViews();
            }
        }
    }
}
