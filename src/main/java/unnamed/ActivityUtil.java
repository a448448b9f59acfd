package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.Window;

import androidx.core.view.WindowCompat;

import java.util.Locale;

/** Activity helpers. */
public final class ActivityUtil {
    public static int initTrigger;
    public static Context appContext;

    private ActivityUtil() {
    }

    /** Lets the window lay out behind the system bars' own insets again (the default fitting). */
    public static void applySystemBars(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            WindowCompat.setDecorFitsSystemWindows(window, true);
        }
    }

    /** The application's context, kept by the application object when it starts (null before). */
    public static Context getContext() {
        return appContext;
    }

    /**
     * Applies the stored app language ("language", default "en") to the activity's resources and as the
     * default locale, so strings loaded afterwards come in that language.
     */
    public static void applyLocale(Activity activity) {
        String code = AppPreferences.getString("language", "en");
        Locale locale = new Locale(code == null || code.isEmpty() ? "en" : code);
        Locale.setDefault(locale);
        android.content.res.Resources resources = activity.getResources();
        android.content.res.Configuration configuration = new android.content.res.Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** The language's own name for a language code, e.g. "de" -> "Deutsch". */
    public static String getLanguageName(String code) {
        Locale locale = new Locale(code);
        String name = locale.getDisplayLanguage(locale);
        return name.isEmpty() ? code : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    /** Recreates the activity, so a changed setting such as the language takes effect. */
    public static void restartActivity(Activity activity) {
        activity.recreate();
    }

    /** A map entry needs both key and value. */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
