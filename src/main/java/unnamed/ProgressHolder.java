package unnamed;

import android.app.ProgressDialog;

import com.aldator.ultraxcplayer.activities.AppUpdateActivity;

/**
 * State of one APK download on the update screen: the screen it runs for and the progress dialog
 * shown while the file is fetched (set when the download subscribes, dismissed when it completes).
 */
public final class ProgressHolder {
    public AppUpdateActivity activity;
    public ProgressDialog dialog;
}
