package unnamed;

import android.content.SharedPreferences;

/**
 * The login data store ("myPreference") as the login code names it: prefs, sharedPreferences,
 * loginPrefs and editor are set by AppActivity together with AppPrefs.
 */
public final class AppSettings {
    public static SharedPreferences prefs;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences loginPrefs;
    public static SharedPreferences.Editor editor;

    private AppSettings() {
    }
}
