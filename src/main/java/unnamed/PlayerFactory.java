package unnamed;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

/**
 * Data sources of the exo player: HTTP with cross-protocol redirects (streams often move between http and https)
 * wrapped in a default source that also reads files and content URIs. initTrigger is the Hilt components' class
 * initialisation hook.
 */
public class PlayerFactory {
    public static int initTrigger;

    /** The HTTP source factory (also used to fetch DRM licences). */
    public static DataSource.Factory fromActivity(Context context) {
        return new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent())
                .setAllowCrossProtocolRedirects(true);
    }

    /** The user agent set in the general settings ("UXP" when none is saved). */
    public static String userAgent() {
        String agent = AppPreferences.preferences != null ? AppPreferences.preferences.getString("userAgent", "UXP") : null;
        return agent != null ? agent : "UXP";
    }

    /** The player's data source factory: files, content URIs and HTTP. */
    public static DataSource.Factory getInstance(Context context) {
        return new DefaultDataSource.Factory(context, fromActivity(context));
    }
}
