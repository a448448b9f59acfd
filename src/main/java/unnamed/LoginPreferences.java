package unnamed;

import android.content.SharedPreferences;

/** The login data store ("myPreference"); AppActivity sets it with AppPrefs. */
public final class LoginPreferences {
    public static SharedPreferences settings;

    private LoginPreferences() {
    }
}
