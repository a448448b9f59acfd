package unnamed;

import android.content.SharedPreferences;

/** The "preferenceHelper" store as some readers name it; AppActivity sets it with AppPreferences. */
public final class ResultUtils {
    public static SharedPreferences prefs;

    private ResultUtils() {
    }
}
