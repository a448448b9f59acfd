package unnamed;

import android.content.SharedPreferences;

/**
 * Shared preferences of the media screens and their editor.
 */
public final class Prefs {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    private Prefs() {
    }
}
