/*
 * Settings snapshot: the parsed json, a version, a cache duration in seconds and an absolute
 * expiry in milliseconds that isExpired compares with the caller's clock.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Settings read from the settings json, with the time they expire.
 */
public final class SettingsData {
    public final long expiresAtMillis;
    public final int settingsVersion;
    public final int cacheDurationSeconds;
    public final JSONObject json;

    public SettingsData(long expiresAtMillis, int settingsVersion, int cacheDurationSeconds, JSONObject json) {
        this.expiresAtMillis = expiresAtMillis;
        this.settingsVersion = settingsVersion;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.json = json;
    }

    public boolean isExpired(long nowMillis) {
        // Strict less-than: with an expiry of 1000 and a now of 1000 the data is not expired; a
        // now of 1001 expires it.
        return expiresAtMillis < nowMillis;
    }
}
