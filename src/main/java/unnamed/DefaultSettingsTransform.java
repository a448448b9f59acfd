package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings transform used for settings versions without a dedicated one.
 */
public final class DefaultSettingsTransform implements SettingsTransform {
    public final int kind;

    public DefaultSettingsTransform(int kind) {
        this.kind = kind;
    }

    /** Default values: the settings live for an hour unless the json names another cache duration. */
    @Override
    public SettingsData buildFromJson(TimeProvider timeProvider, JSONObject json) throws JSONException {
        int version = json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        long expiresAt = json.has("expires_at") ? json.getLong("expires_at") : timeProvider.currentTimeMillis() + cacheDuration * 1000L;
        return new SettingsData(expiresAt, version, cacheDuration, json);
    }
}
