package unnamed;

import androidx.media3.common.Format;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind-tagged factory. As a SettingsTransform it reads settings version 3; as a cue decoder factory it is the
 * empty one: it decodes no format, so formats pass through unchanged.
 */
public class ListFactory implements SettingsTransform {
    public final int kind;

    public ListFactory(int kind) {
        this.kind = kind;
    }

    /** Version 3 settings: cache_duration seconds (an hour by default); expires_at when the json names it. */
    @Override
    public SettingsData buildFromJson(TimeProvider timeProvider, JSONObject json) throws JSONException {
        int cacheDuration = json.optInt("cache_duration", 3600);
        long expiresAt = json.has("expires_at") ? json.getLong("expires_at") : timeProvider.currentTimeMillis() + cacheDuration * 1000L;
        return new SettingsData(expiresAt, json.optInt("settings_version", 0), cacheDuration, json);
    }

    public boolean supportsFormat(Format format) {
        return false;
    }

    /** No decoder, so no crypto support flags (C.CRYPTO_TYPE_NONE). */
    public int getSupportFlags(Format format) {
        return 0;
    }
}
