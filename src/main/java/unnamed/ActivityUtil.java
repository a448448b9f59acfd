package unnamed;

import android.app.Activity;
import android.content.Context;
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

    public static int checkNonnegative(int value, String name) {
        return checkNonNegative(value, name);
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
