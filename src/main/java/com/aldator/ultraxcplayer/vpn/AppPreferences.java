package com.aldator.ultraxcplayer.vpn;

import android.content.SharedPreferences;

/** The "preferenceHelper" store as some readers name it; AppActivity sets it with unnamed.AppPreferences. */
public final class AppPreferences {
    public static SharedPreferences sharedPrefs;

    private AppPreferences() {
    }
}
