package com.aldator.ultraxcplayer.settings;

import android.content.SharedPreferences;

/** The login data store ("myPreference") as some readers name it; AppActivity sets it with AppPrefs. */
public final class AppSettings {
    public static SharedPreferences loginPrefs;

    private AppSettings() {
    }
}
