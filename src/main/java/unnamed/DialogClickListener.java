/*
 * Handles dialog button clicks for three kinds of target, chosen by id. Id 0 sends the user to the
 * app-store page for the activity's external player package. Id 1 finishes that activity. Any
 * other id disables renderer index 1 in the PlayerControls track selector and then dismisses the
 * dialog.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.aldator.ultraxcplayer.activities.AppActivity;
import com.aldator.ultraxcplayer.activities.PlayExternalPlayerActivity;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final Object target;

    public DialogClickListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.id) {
            case 0: {
                // Tries the market: URI first. If no app handles it, it falls back to the http
                // store page. If that also fails, the exception text is logged instead of
                // propagating.
                PlayExternalPlayerActivity activity = (PlayExternalPlayerActivity) target;
                int requestCode = PlayExternalPlayerActivity.requestCode;
                try {
                    Intent playStoreIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.playerPackageName));
                    activity.startActivity(playStoreIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + activity.playerPackageName)));
                        return;
                    } catch (ActivityNotFoundException ex) {
                        String msg = ex.toString();
                        // Logging happens only when the exception text is non-empty.
                        if (msg != null && msg.length() != 0) {
                            int logPriority = AppConfig.logPriority;
                            AppActivity app = AppActivity.instance;
                            StringBuilderAppendHelper.log(3000, 3, msg);
                        }
                        return;
                    }
                }
            }
            case 1: {
                int requestCode = PlayExternalPlayerActivity.requestCode;
                ((PlayExternalPlayerActivity) target).finish();
                return;
            }
            // Every id other than 0 and 1 assumes target is a PlayerControls.
            default: {
                DefaultTrackSelector selector = ((PlayerControls) target).trackSelector;
                // Throws if trackSelector has not been assigned yet, before any parameters are
                // read.
                if (selector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackSelector");
                    throw null;
                }
                DefaultTrackSelector.Parameters parameters = selector.getParameters();
                int trackType = 1;
                parameters.getClass();
                // buildUpon keeps every other setting of the current parameters, so the only
                // change is the disabled flag on renderer index 1.
                DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
                builder.setRendererDisabled(trackType, true);
                DefaultTrackSelector.Parameters built = builder.build();
                selector.setParameters(built);
                dialog.dismiss();
                return;
            }
        }
    }
}
