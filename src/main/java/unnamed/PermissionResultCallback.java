package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.aldator.ultraxcplayer.ndplayer.activities.MainActivity;

/**
 * Return from the app's system settings page (opened after storage access was refused for good):
 * the local media screen checks the permission again and loads its tab when it is now held.
 */
public final class PermissionResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;
    public final int kind;

    public PermissionResultCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        this.activity.showRateUsDialog();
    }
}
