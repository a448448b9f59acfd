package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Opens the Telegram channel saved in the settings ("telegram", the default channel when unset or
 * empty): in the Telegram app when inApp is set and the app is there, else in whatever handles the
 * link.
 */
public final class AppActions {
    private AppActions() {
    }

    public static void open(Context context, boolean inApp) {
        String link = "https://t.me/examplechannel";
        SharedPreferences prefs = AppPreferences.sharedPreferences;
        String stored = prefs != null ? prefs.getString("telegram", link) : null;
        if (stored != null && stored.length() != 0) {
            link = stored;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (inApp) {
            try {
                context.startActivity(new Intent(intent).setPackage("org.telegram.messenger"));
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
