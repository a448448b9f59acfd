package unnamed;

import android.content.SharedPreferences;

/** The "preferenceHelper" store as some readers name it; AppActivity sets it with AppPreferences. */
public final class SharedPreferenceUtils {
    public static SharedPreferences prefs;

    private SharedPreferenceUtils() {
    }
}
