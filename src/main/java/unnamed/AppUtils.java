package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.aldator.ultraxcplayer.R;

import java.io.File;

/** App-wide helpers: login type, cache, bar colours, full screen. */
public final class AppUtils {
    public static int initTrigger;

    private AppUtils() {
    }

    /** Whether the saved login is an M3U playlist ("login_type" is "xtream code m3u"). */
    public static boolean isM3uLoginType() {
        String loginType = AppPreferences.getString("login_type", "xtream code api");
        return "xtream code m3u".equals(loginType);
    }

    /** Whether the device has a tablet-sized screen (smallest width 600dp or more). */
    public static boolean isLargeScreen() {
        return android.content.res.Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Deletes the contents of the app's cache folders; returns whether everything was deleted. */
    public static boolean clearCache(Context context, boolean unused) {
        boolean cleared = deleteContents(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            cleared &= deleteContents(external);
        }
        return cleared;
    }

    private static boolean deleteContents(File dir) {
        boolean ok = true;
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) {
            return true;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                ok &= deleteContents(file);
            }
            ok &= file.delete();
        }
        return ok;
    }

    /** Landscape hides the status bar, any other orientation shows it. */
    public static void setFullscreen(int orientation, Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static int getAppBarColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorPrimary);
    }

    public static int getSystemBarColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorPrimary);
    }

    public static int getNavigationBarColor(Context context) {
        return ContextCompat.getColor(context, R.color.colorPrimary);
    }

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
