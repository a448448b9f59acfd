package unnamed;

import android.widget.Button;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.AppUpdateActivity;

/**
 * Shows a version on the update screen (run on the UI thread): the version label reads
 * "Version <name>", and the main button offers the update when one is available, else the check.
 */
public final class AppUpdateUiRunnable implements Runnable {
    public final int kind;
    public final AppUpdateActivity activity;
    public final String version;
    public final boolean updateAvailable;

    public AppUpdateUiRunnable(int kind, AppUpdateActivity activity, String version, boolean updateAvailable) {
        this.kind = kind;
        this.activity = activity;
        this.version = version;
        this.updateAvailable = updateAvailable;
    }

    @Override
    public final void run() {
        AppUpdateActivity activity = this.activity;
        AppUpdateBinding binding = (AppUpdateBinding) activity.getBinding();
        TextView versionText = binding.contentLayout.findViewById(R.id.tvVersion);
        if (versionText != null) {
            versionText.setText(activity.getString(R.string.version) + " " + this.version);
        }
        ((Button) binding.buttons.updateButton).setText(activity.getString(this.updateAvailable ? R.string.update : R.string.check_update));
    }
}
