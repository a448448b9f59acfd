/*
 * Coroutine body that copies selected settings from a JSON object into shared preferences. invoke
 * builds a fresh instance with create and runs invokeSuspend at once. The body has no suspension
 * points, so it finishes before invoke returns Unit. Each recognized key is read only if present
 * and written through AppPreferences.editor with its own apply, and then four player selections
 * are passed to BackupHelper.savePlayerFromJson. A null JSON object writes nothing.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

public final class SettingsImporter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DatabaseRepository repository;

    /**
     * Source of the imported values; it may be null, in which case the body does nothing.
     */
    public final JSONObject settingsJson;

    public SettingsImporter(DatabaseRepository repo,
            JSONObject settingsJson,
            Continuation continuation)
    {
        super(2, continuation);
        this.repository = repo;
        this.settingsJson = settingsJson;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies both captured fields into a new instance and ignores value, so each invocation
        // runs on its own object bound to the given continuation.
        return new SettingsImporter(this.repository, this.settingsJson, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SettingsImporter importer = (SettingsImporter) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend receives Unit as its result and its return value is discarded; invoke
        // always returns Unit.
        importer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppPreferences.throwOnFailure(result);
        JSONObject settingsJson = this.settingsJson;
        if (settingsJson != null) {
            // Every key sits in one try block. The first key that fails to read, such as a boolean
            // key holding "yes", which getBoolean rejects with JSONException, stops all later keys
            // and the player calls. Preferences already applied stay written, and the exception is
            // only printed.
            try {
                // has is true whenever the key exists, so an absent key leaves the stored
                // preference untouched.
                if (settingsJson.has("themes")) {
                    // getInt coerces numbers and numeric strings, so 3, "3" and 3.9 all store 3.
                    int themes = settingsJson.getInt("themes");
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    // A null editor skips the write without error, dropping the key; the same
                    // check repeats for every key below.
                    if (editor != null) {
                        editor.putInt("themes", themes);
                        // apply is called after each put, so each value is committed as soon as it
                        // is read rather than all together at the end.
                        editor.apply();
                    }
                }
                if (settingsJson.has("language")) {
                    String language = settingsJson.getString("language");
                    if (language == null) {
                        // Fallbacks differ per key: language falls back to "en", time_format to
                        // "hh:mm a", and the other string keys to an empty string.
                        language = "en";
                    }
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putString("language", language);
                        editor.apply();
                    }
                }
                if (settingsJson.has("time_format")) {
                    String timeFormat = settingsJson.getString("time_format");
                    if (timeFormat == null) {
                        timeFormat = "hh:mm a";
                    }
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putString("time_format", timeFormat);
                        editor.apply();
                    }
                }
                if (settingsJson.has("stream_format")) {
                    String streamFormat = settingsJson.getString("stream_format");
                    if (streamFormat == null) {
                        streamFormat = "";
                    }
                    // The stream format is stored under the "live_format" key.
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putString("live_format", streamFormat);
                        editor.apply();
                    }
                }
                if (settingsJson.has("epg_time_shift")) {
                    // getString turns non-string values into text, so a JSON number 2 here is
                    // stored as the string "2".
                    String epgTimeShift = settingsJson.getString("epg_time_shift");
                    if (epgTimeShift == null) {
                        epgTimeShift = "";
                    }
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putString("epg_time_shift", epgTimeShift);
                        editor.apply();
                    }
                }
                if (settingsJson.has("subTitleEnable")) {
                    // getBoolean accepts true and false, or the strings "true" and "false" in any
                    // case; any other value throws and ends the import.
                    boolean enabled = settingsJson.getBoolean("subTitleEnable");
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("subTitleEnable", enabled);
                        editor.apply();
                    }
                }
                if (settingsJson.has("hideParentalLockedCat")) {
                    boolean enabled = settingsJson.getBoolean("hideParentalLockedCat");
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("hideParentalLockedCat", enabled);
                        editor.apply();
                    }
                }
                if (settingsJson.has("autoBootEnable")) {
                    boolean enabled = settingsJson.getBoolean("autoBootEnable");
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("autoBootEnable", enabled);
                        editor.apply();
                    }
                }
                if (settingsJson.has("auto_play_next_series")) {
                    boolean enabled = settingsJson.getBoolean("auto_play_next_series");
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("auto_play_next_series", enabled);
                        editor.apply();
                    }
                }
                if (settingsJson.has("auto_play_next_movies")) {
                    boolean enabled = settingsJson.getBoolean("auto_play_next_movies");
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("auto_play_next_movies", enabled);
                        editor.apply();
                    }
                }
                if (settingsJson.has("hideAllLiveCat")) {
                    boolean enabled = settingsJson.getBoolean("hideAllLiveCat");
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("hideAllLiveCat", enabled);
                        editor.apply();
                    }
                }
                if (settingsJson.has("hideAllMovieCat")) {
                    boolean enabled = settingsJson.getBoolean("hideAllMovieCat");
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("hideAllMovieCat", enabled);
                        editor.apply();
                    }
                }
                if (settingsJson.has("hideAllSeriesCat")) {
                    boolean enabled = settingsJson.getBoolean("hideAllSeriesCat");
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("hideAllSeriesCat", enabled);
                        editor.apply();
                    }
                }
                if (settingsJson.has("hideLiveTv")) {
                    boolean enabled = settingsJson.getBoolean("hideLiveTv");
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("hideLiveTv", enabled);
                        editor.apply();
                    }
                }
                // Player choices are handled after all the plain keys. Each call gets the JSON, a
                // package-name key, a name key and a fourth label argument; the movie package key
                // starts with a capital M.
                BackupHelper.savePlayerFromJson(settingsJson,
                        "catchup_player_package_name",
                        "catchup_player_name",
                        "tv_archive");
                BackupHelper.savePlayerFromJson(settingsJson,
                        "Movie_player_package_name",
                        "movie_player_name",
                        "movie");
                BackupHelper.savePlayerFromJson(settingsJson,
                        "series_player_package_name",
                        "series_player_name",
                        "series");
                BackupHelper.savePlayerFromJson(settingsJson,
                        "live_player_package_name",
                        "live_player_name",
                        "live");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
