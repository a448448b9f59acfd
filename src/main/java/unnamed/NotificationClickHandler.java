package unnamed;

import android.content.Intent;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Grant button of the notification-permission dialog (kind 21): opens the system page of this
 * app's notification settings, through the launcher when one is given, otherwise with request
 * code 111 (the notification branch of PermissionUtils.handlePermissionResult).
 */
public final class NotificationClickHandler implements Function1<Object, Unit> {
    public final int kind;
    public final BaseBindingActivity activity;
    public final ActivityResultLauncher launcher;
    /** The only caller passes false; it changes nothing here. */
    public final boolean flag;

    public NotificationClickHandler(int kind, BaseBindingActivity activity, ActivityResultLauncher launcher, boolean flag) {
        this.kind = kind;
        this.activity = activity;
        this.launcher = launcher;
        this.flag = flag;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object ignored) {
        if (kind == 21) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            if (launcher != null) {
                launcher.launch(intent);
            } else {
                activity.startActivityForResult(intent, 111);
            }
        }
        return Unit.INSTANCE;
    }
}
