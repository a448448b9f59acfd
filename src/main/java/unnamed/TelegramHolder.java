package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The Telegram link dialog's state (ClickHandler3 kind 5): the screen it opens from and whether the Telegram app is
 * installed, which decides between opening the stored link in that app and the browser launcher.
 */
public final class TelegramHolder {
    public final Context context;
    public final boolean installed;

    public TelegramHolder(Context context) {
        this.context = context;
        boolean found;
        try {
            context.getPackageManager().getPackageInfo("org.telegram.messenger", 0);
            found = true;
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }
        this.installed = found;
    }
}
