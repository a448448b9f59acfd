package unnamed;

import android.content.SharedPreferences;

/**
 * The "preferenceHelper" store, opened by AppActivity. Callers read it under several names
 * (prefs, preferences, sharedPreferences; editor, sharedEditor); AppActivity sets them all to the
 * same store and editor. Until then they are null and the helpers below fall back to defaults.
 */
public final class AppPreferences {
    public static SharedPreferences prefs;
    public static SharedPreferences preferences;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences settings;
    public static SharedPreferences.Editor editor;
    public static SharedPreferences.Editor sharedEditor;
    public static int initTrigger;

    private AppPreferences() {
    }

    /** Rethrows the failure a coroutine resumed with (kotlin Result); a plain value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static <T> Class<T> getJavaClass(kotlin.reflect.KClass<T> kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kClass);
    }

    /** Checks a [fromIndex, toIndex) range against a list of the given size. */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs != null ? prefs.getBoolean(key, defaultValue) : defaultValue;
    }

    public static String getString(String key, String defaultValue) {
        return prefs != null ? prefs.getString(key, defaultValue) : defaultValue;
    }

    public static void putString(String key, String value) {
        if (editor != null) {
            editor.putString(key, value);
            editor.apply();
        }
    }

    public static void putBoolean(String key, boolean value) {
        if (editor != null) {
            editor.putBoolean(key, value);
            editor.apply();
        }
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    /** Returns its input unchanged: the hidden strings are not decoded here. */
    public static String decode(String value) {
        return value;
    }

    /** The "hide live TV" switch of the customisation screen. */
    public static boolean getHideLiveTv() {
        return getBoolean("hideLiveTv", false);
    }

    public static boolean isLiveTvHidden() {
        return getHideLiveTv();
    }

    public static boolean isLiveDisabled() {
        return getHideLiveTv();
    }

    public static boolean getLiveFlag() {
        return getHideLiveTv();
    }
}
