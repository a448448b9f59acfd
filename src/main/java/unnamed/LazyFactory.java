package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Install-source look-up. */
public final class LazyFactory {
    public static int initTrigger;

    private LazyFactory() {
    }

    /** The package that installed this app, or "Unknown Source" when none is recorded. */
    public static String getInstallerSource(Context context) {
        String installer = null;
        try {
            PackageManager pm = context.getPackageManager();
            if (Build.VERSION.SDK_INT >= 30) {
                installer = pm.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                installer = pm.getInstallerPackageName(context.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return installer == null || installer.isEmpty() ? "Unknown Source" : installer;
    }

    public static String getInstallSource(Context context) {
        return getInstallerSource(context);
    }
}
