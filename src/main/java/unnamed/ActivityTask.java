package unnamed;

import android.app.Activity;
import android.view.View;

import com.aldator.ultraxcplayer.activities.ImportActivity;

/**
 * Screen work run on the UI thread, by kind: 26 the import screen (ImportActivity) has a stage under way,
 * so its progress view (hidden when the screen opens) is shown.
 */
public final class ActivityTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 26) {
            ((ImportBinding) ((ImportActivity) this.activity).getBinding()).progressView.setVisibility(View.VISIBLE);
        }
    }
}
