package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds settings from the settings json.
 */
public interface SettingsTransform {
    SettingsData buildFromJson(TimeProvider timeProvider, JSONObject json) throws JSONException;
}
