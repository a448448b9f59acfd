package unnamed;

import android.content.SharedPreferences;

/**
 * The "myPreference" store (login data: url, username, password), opened by AppActivity. Callers
 * read it under several names (prefs, preferences, sharedPreferences, loginPrefs); AppActivity
 * sets them all to the same store.
 */
public class AppPrefs {
    public static SharedPreferences prefs;
    public static SharedPreferences preferences;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences loginPrefs;
    public static SharedPreferences.Editor editor;
    public static int initTrigger;

    public static String getString(String key, String defaultValue) {
        return prefs != null ? prefs.getString(key, defaultValue) : defaultValue;
    }

    public static void putString(String key, String value) {
        if (editor != null) {
            editor.putString(key, value);
            editor.apply();
        }
    }

    public static void putBoolean(String key, boolean value) {
        if (editor != null) {
            editor.putBoolean(key, value);
            editor.apply();
        }
    }
}
