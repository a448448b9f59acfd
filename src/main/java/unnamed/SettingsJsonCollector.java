/*
 * Coroutine body that reads app settings from shared preferences into a JSON object and returns
 * that object. create builds a fresh instance bound to the same repository, and invoke runs that
 * instance with Unit. invokeSuspend then does all the work without suspending. String settings
 * fall back to their defaults when preferences are missing, while boolean settings are read
 * through AppPreferences.getBoolean. A JSONException is rethrown unchecked rather than wrapped.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsJsonCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseRepository owner;

    public SettingsJsonCollector(DatabaseRepository dbBackupHelper, Continuation continuation) {
        super(2, continuation);
        this.owner = dbBackupHelper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingsJsonCollector(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope argument is used only to build a fresh instance, so each call runs on its own
        // copy rather than reusing this one.
        return ((SettingsJsonCollector) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            AppPreferences.throwOnFailure(obj);
            JSONObject jSONObject = new JSONObject();
            SharedPreferences themesPreferences = AppPreferences.preferences;
            // themes is read as an int, defaulting to 4 both when preferences are missing and when
            // the key is absent.
            jSONObject.put("themes", themesPreferences != null ? themesPreferences.getInt("themes", 4) : 4);
            jSONObject.put("language", readString("language", "en"));
            jSONObject.put("time_format", readString("time_format", "hh:mm a"));
            // The exported key stream_format is filled from the stored key live_format, with an
            // empty default, so changing either name breaks the mapping.
            jSONObject.put("stream_format", readString("live_format", ""));
            jSONObject.put("catchup_player_package_name", readString("catchup_player_package_name", "Native Player"));
            jSONObject.put("catchup_player_name", readString("catchup_player_name", "Native Player"));
            jSONObject.put("series_player_package_name", readString("series_player_package_name", "Native Player"));
            jSONObject.put("series_player_name", readString("series_player_name", "Native Player"));
            jSONObject.put("live_player_package_name", readString("live_player_package_name", "Native Player"));
            jSONObject.put("live_player_name", readString("live_player_name", "Native Player"));
            // The capital M appears in both the stored and exported key, so both must change
            // together, unlike movie_player_name below.
            jSONObject.put("Movie_player_package_name", readString("Movie_player_package_name", "Native Player"));
            jSONObject.put("movie_player_name", readString("movie_player_name", "Native Player"));
            // epg_time_shift is exported as a string with default "0", not as a number.
            jSONObject.put("epg_time_shift", readString("epg_time_shift", "0"));
            jSONObject.put("subTitleEnable", AppPreferences.getBoolean("subTitleEnable", true));
            jSONObject.put("hideParentalLockedCat", AppPreferences.getBoolean("hideParentalLockedCat", true));
            jSONObject.put("autoBootEnable", AppPreferences.getBoolean("autoBootEnable", true));
            jSONObject.put("auto_play_next_series", AppPreferences.getBoolean("auto_play_next_series", true));
            jSONObject.put("auto_play_next_movies", AppPreferences.getBoolean("auto_play_next_movies", false));
            jSONObject.put("hideAllLiveCat", AppPreferences.getBoolean("hideAllLiveCat", true));
            jSONObject.put("hideAllMovieCat", AppPreferences.getBoolean("hideAllMovieCat", true));
            jSONObject.put("hideAllSeriesCat", AppPreferences.getBoolean("hideAllSeriesCat", true));
            // hideLiveTv comes from its own accessor rather than getBoolean, so that accessor
            // decides its default.
            jSONObject.put("hideLiveTv", AppPreferences.getHideLiveTv());
            return jSONObject;
        } catch (JSONException e) {
            // sneakyThrow never returns; the throw is there only so the compiler sees this branch
            // end.
            throw sneakyThrow(e);
        }
    }

    // Falls back to the default when the preferences are missing or hold null.
    private static String readString(String key, String defaultValue) {
        SharedPreferences preferences = AppPreferences.preferences;
        if (preferences == null) {
            return defaultValue;
        }
        // getString can still return null when null was stored under the key, which is why the
        // result is checked again.
        String value = preferences.getString(key, defaultValue);
        return value != null ? value : defaultValue;
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception leaves unchanged and no
        // declaration is needed at the call site.
        throw (T) thrown;
    }
}
