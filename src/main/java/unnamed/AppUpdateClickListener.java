package unnamed;

import android.view.View;

import com.aldator.ultraxcplayer.activities.AppUpdateActivity;

/**
 * Clicks on the update screen: kinds 0 (header back) and 2 (back button) leave the screen; kinds 1
 * (update button) and 3 (the version area) start the update the fetched version offers.
 */
public final class AppUpdateClickListener implements View.OnClickListener {
    public final AppUpdateActivity activity;
    public final int kind;

    public AppUpdateClickListener(AppUpdateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            case 2:
                this.activity.handleBackPressed();
                return;
            default:
                this.activity.startUpdate();
        }
    }
}
