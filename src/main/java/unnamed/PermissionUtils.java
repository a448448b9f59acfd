/*
 * Helpers for runtime permissions on a few activities. requestPermissions works out which storage
 * permissions are missing and asks for them with code 200. handlePermissionResult interprets the
 * answer for codes 200 and 111 and shows a confirm dialog when the user denied without a
 * rationale, and openAppSettings sends the user to the app's system settings page. findActivity
 * maps a context to an activity only for a fixed list of classes, and requestPermissions depends
 * on it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.AppActivity;
import com.aldator.ultraxcplayer.activities.AppUpdateActivity;
import com.aldator.ultraxcplayer.activities.BackUpActivity;
import com.aldator.ultraxcplayer.activities.NewDashboardActivity;
import com.aldator.ultraxcplayer.activities.RecordingActivity;
import com.aldator.ultraxcplayer.activities.ShowMovieDetailActivity;
import com.aldator.ultraxcplayer.activities.ShowSeriesDetailActivity;
import com.aldator.ultraxcplayer.activities.StreamFragmentActivity;
import com.aldator.ultraxcplayer.ndplayer.activities.MainActivity;
import com.aldator.ultraxcplayer.players.exo.StreamLiveExoPlayerActivity;
import com.aldator.ultraxcplayer.vpn.activties.VPNConnectActivity;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.ArrayList;

public abstract class PermissionUtils {
    /**
     * Uses the launcher when one is given, otherwise the activity's own startActivityForResult
     * with request code 200.
     */
    public static final void openAppSettings(BaseBindingActivity baseBindingActivity, ActivityResultLauncher activityResultLauncher) {
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The data URI is "package:" followed by this app's package name, which makes the
            // settings screen open on this app.
            intent.setData(Uri.fromParts("package", baseBindingActivity.getPackageName(), null));
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(intent);
            } else {
                baseBindingActivity.startActivityForResult(intent, 200);
            }
            String string = AppUtils.getString(R.string.grant_the_permission);
            // The hint toast is shown only when the string resource is non-empty.
            if (string.length() != 0) {
                int mode = AppConfig.mode;
                AppActivity instance = AppActivity.instance;
                LiveCache.makeText(ActivityUtil.getContext(), 3000, 0, string).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final Activity findActivity(Context context) {
        // Unwrap up to three levels of Hilt fragment context wrappers.
        if (context instanceof ViewComponentManager.FragmentContextWrapper) {
            context = ((ViewComponentManager.FragmentContextWrapper) context).getBaseContext();
            if (context instanceof ViewComponentManager.FragmentContextWrapper) {
                context = ((ViewComponentManager.FragmentContextWrapper) context).getBaseContext();
                if (context instanceof ViewComponentManager.FragmentContextWrapper) {
                    context = ((ViewComponentManager.FragmentContextWrapper) context).getBaseContext();
                }
            }
        }
        // Only these ten activity types are returned; any other activity gives null, which makes
        // requestPermissions return false.
        if (context instanceof NewDashboardActivity) {
            return (Activity) context;
        }
        if (context instanceof ShowMovieDetailActivity) {
            return (Activity) context;
        }
        if (context instanceof ShowSeriesDetailActivity) {
            return (Activity) context;
        }
        if (context instanceof RecordingActivity) {
            return (Activity) context;
        }
        if (context instanceof StreamFragmentActivity) {
            return (Activity) context;
        }
        if (context instanceof StreamLiveExoPlayerActivity) {
            return (Activity) context;
        }
        if (context instanceof BackUpActivity) {
            return (Activity) context;
        }
        if (context instanceof MainActivity) {
            return (Activity) context;
        }
        if (context instanceof VPNConnectActivity) {
            return (Activity) context;
        }
        if (context instanceof AppUpdateActivity) {
            return (Activity) context;
        }
        return null;
    }

    /**
     * Returns true when the permission was granted or when the system says a rationale should be
     * shown, and false for any other request code and whenever the dialog is shown.
     */
    public static final boolean handlePermissionResult(int i, String[] strArr, int[] iArr, BaseBindingActivity baseBindingActivity, ActivityResultLauncher activityResultLauncher) {
        if (i != 111) {
            if (i != 200) {
                return false;
            }
            // Only the first grant result is checked; 0 is PERMISSION_GRANTED, and an empty array,
            // as from a cancelled request, counts as denied.
            if (iArr.length != 0 && iArr[0] == 0) {
                return true;
            }
            if (ActivityCompat.shouldShowRequestPermissionRationale(baseBindingActivity, strArr[0])) {
                return true;
            }
            String string = baseBindingActivity.getString(R.string.required_permission);
            // Denied with no rationale to show: a confirm dialog offers grant and cancel, with a
            // handler built from the activity and launcher.
            CommonUtils.showConfirmDialog(baseBindingActivity, string, baseBindingActivity.getString(R.string.permission_required) + " " + baseBindingActivity.getString(R.string.grant_the_permission), new MoreFeatureClickHandler(21, baseBindingActivity, activityResultLauncher), baseBindingActivity.getString(R.string.grant), baseBindingActivity.getString(R.string.cancel), 64);
            return false;
        }
        // Code 111 uses the same grant check as code 200, but its dialog uses the notification
        // strings and a NotificationClickHandler.
        if (iArr.length != 0 && iArr[0] == 0) {
            return true;
        }
        // Below API 33 a denied 111 result returns false with no dialog.
        if (Build.VERSION.SDK_INT < 33) {
            return false;
        }
        if (ActivityCompat.shouldShowRequestPermissionRationale(baseBindingActivity, strArr[0])) {
            return true;
        }
        String string2 = baseBindingActivity.getString(R.string.required_permission);
        CommonUtils.showConfirmDialog(baseBindingActivity, string2, baseBindingActivity.getString(R.string.permission_required_notification) + " " + baseBindingActivity.getString(R.string.grant_the_permission_notification), new NotificationClickHandler(21, baseBindingActivity, activityResultLauncher, false), baseBindingActivity.getString(R.string.grant), baseBindingActivity.getString(R.string.cancel), 64);
        return false;
    }

    /**
     * Returns true only when an activity was found and nothing is missing; when a request is sent
     * it returns false at once, and the answer arrives later through the activity's permission
     * callback with code 200.
     */
    public static boolean requestPermissions(Context context) {
        try {
            Activity findActivity = findActivity(context);
            if (findActivity != null) {
                // Read access counts as held whenever AppUtils.isTiramisuOrAbove() is true, and
                // write access counts as held on SDK 30 and above, whatever the actual grant
                // state.
                boolean hasReadPermission = AppUtils.isTiramisuOrAbove() || ContextCompat.checkSelfPermission(findActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0;
                boolean hasWritePermission = ContextCompat.checkSelfPermission(findActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0 || Build.VERSION.SDK_INT >= 30;
                ArrayList arrayList = new ArrayList();
                if (!hasWritePermission) {
                    arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                if (!hasReadPermission) {
                    if (AppUtils.isTiramisuOrAbove()) {
                        arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
                    } else {
                        arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
                    }
                }
                if (!arrayList.isEmpty()) {
                    // For example, on SDK 29 with neither permission granted, the array is WRITE
                    // then READ and false is returned; on SDK 30 with read granted, the list is
                    // empty and true is returned.
                    findActivity.requestPermissions((String[]) arrayList.toArray(new String[0]), 200);
                    return false;
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
