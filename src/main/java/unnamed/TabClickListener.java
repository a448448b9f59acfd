package unnamed;

import android.view.View;

import com.aldator.ultraxcplayer.ndplayer.activities.MainActivity;

/**
 * Clicks on the local media screen: kind 0 is the video tab, kind 1 the audio tab (each shows its
 * folders), kind 2 the storage permission button, which asks again and loads the tab once granted.
 */
public final class TabClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public TabClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppUtils.mediaType = 0;
                this.activity.switchMediaType();
                return;
            case 1:
                AppUtils.mediaType = 1;
                this.activity.switchMediaType();
                return;
            default:
                this.activity.showRateUsDialog();
        }
    }
}
