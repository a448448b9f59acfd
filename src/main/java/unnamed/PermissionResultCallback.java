package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.aldator.ultraxcplayer.activities.RecordingActivity;
import com.aldator.ultraxcplayer.ndplayer.activities.MainActivity;

/**
 * Return from the app's system settings page (opened after storage access was refused for good):
 * the screen checks the permission again. Kind 7 is the recordings screen, which loads its list
 * once access is held; kind 28 the local media screen, which loads its tab when it is.
 */
public final class PermissionResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object activity;
    public final int kind;

    public PermissionResultCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (this.kind == 7) {
            RecordingActivity recordingActivity = (RecordingActivity) this.activity;
            if (PermissionUtils.requestPermissions(recordingActivity)) {
                recordingActivity.observeRecordings();
            }
            return;
        }
        ((MainActivity) this.activity).showRateUsDialog();
    }
}
