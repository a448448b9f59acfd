package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.aldator.ultraxcplayer.R;

import java.io.File;

/** App-wide helpers: login type, cache, bar colours, full screen. */
public final class AppUtils {
    public static int initTrigger;
    /** Tab of the local media screen: 0 video folders, 1 audio folders. */
    public static int mediaType;

    private AppUtils() {
    }

    /** Whether the saved login is an M3U playlist ("login_type" is "xtream code m3u"). */
    public static boolean isM3uLoginType() {
        String loginType = AppPreferences.getString("login_type", "xtream code api");
        return "xtream code m3u".equals(loginType);
    }

    /** An M3U playlist URL reduced to its server base (scheme://host:port), e.g. for the panel API; unparsable text stays as it is. */
    public static String toServerUrl(String url) {
        if (url == null) return "";
        try {
            java.net.URI uri = new java.net.URI(url.trim());
            if (uri.getScheme() == null || uri.getRawAuthority() == null) return url;
            return uri.getScheme() + "://" + uri.getRawAuthority();
        } catch (java.net.URISyntaxException e) {
            return url;
        }
    }

    /** An M3U stream URL reduced to the bare stream id: its last path segment without extension ("…/live/u/p/123.ts" gives "123"). */
    public static String extractStreamId(String streamUrl) {
        if (streamUrl == null) return "";
        String id = streamUrl.trim();
        int query = id.indexOf('?');
        if (query >= 0) id = id.substring(0, query);
        id = id.substring(id.lastIndexOf('/') + 1);
        int dot = id.indexOf('.');
        return dot >= 0 ? id.substring(0, dot) : id;
    }

    /** Decimal text as a float ("7.5" gives 7.5); empty, null or unparsable text gives 0. */
    public static float parseFloat(String text) {
        if (text == null) return 0f;
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** Series rows keep their own stream_id only for M3U logins; panel series store series_id there. */
    public static boolean useStreamIdForSeries() {
        return isM3uLoginType();
    }

    /** The sort-setting key of a category list type: each content type reads its own category sort. */
    public static String getSortKey(String type) {
        switch (type) {
            case "movie":
                return "movie_category";
            case "series":
                return "series_category";
            case "playlist":
                return "playlist_category";
            case "live":
            case "tv_archive":
            case "tv_archive_category":
                return "live_category";
            default:
                return type;
        }
    }

    /** After the stream tables were recreated empty, marks every import stage unfinished so it runs again. */
    public static void onDatabaseUpgraded(Context context) {
        DeviceUtils.resetLoginState();
    }

    /**
     * After a category was locked or unlocked, drops the live, movie and series lists the screens keep, so the
     * next list is read again from the database without the locked categories.
     */
    public static void onDataChanged() {
        LiveCache.cachedItems = null;
        MovieCache.items = null;
        CollectionUtils.items = null;
    }

    /** Whether the device has a tablet-sized screen (smallest width 600dp or more). */
    public static boolean isLargeScreen() {
        return android.content.res.Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The remote config gate (AppProvider.appAuth): logins, playback, external players and updates need it passed. */
    public static boolean canProceed() {
        return AppProvider.appAuth;
    }

    /** Hours of the "epg_time_shift" setting (e.g. "+2", "-1", "0") in milliseconds. */
    public static long getTimeOffset() {
        String shift = AppPreferences.getString("epg_time_shift", "0");
        try {
            return Long.parseLong(shift == null ? "0" : shift.trim().replace("+", "")) * 3600000L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Purchase time (millis) as a date and time. */
    public static String formatDate(long millis) {
        return new java.text.SimpleDateFormat("dd MMM yyyy, hh:mm a", java.util.Locale.getDefault()).format(new java.util.Date(millis));
    }

    /** Dialog width: nine tenths of the screen width. */
    public static int getDialogWidth(Context context) {
        return (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9f);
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

    /** Closes the app: finishes every activity of the task. */
    public static void closeApp(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
    }

    /** A dialog showing the layout (CommonUtils.createDialog). */
    public static Dialog createDialog(Context context, int layoutRes) {
        return CommonUtils.createDialog(context, layoutRes);
    }

    /** True on a television (leanback UI mode). */
    public static boolean isTelevision(Context context) {
        UiModeManager manager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return manager != null && manager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** Hides the soft keyboard shown for the view. */
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The text as a whole number; throws NumberFormatException for anything else. */
    public static long parseNumber(String text) {
        return Long.parseLong(text);
    }

    /** The text as an int; text that is not a whole number (blank, "N/A", too large) gives 0. */
    public static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A stream's "num" text as an int; null or text that is not a whole number gives 0. */
    public static int parseNum(String text) {
        return text == null ? 0 : toInt(text);
    }

    /** The text as a long; null or text that is not a whole number gives 0. */
    public static long toLong(String text) {
        if (text == null) {
            return 0L;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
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

    /** The list screens' name for isTelevision. */
    public static boolean isTv(Context context) {
        return isTelevision(context);
    }

    /** Whether the screen is currently in landscape. */
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Android 13 (API 33) or later: Bundle.getParcelable takes the class, notification permission is asked for,
     * and shared media is read through the media permissions (READ_EXTERNAL_STORAGE is never granted).
     */
    public static boolean isTiramisuOrAbove() {
        return android.os.Build.VERSION.SDK_INT >= 33;
    }

    /** A string resource of the application's context (set when the application starts). */
    public static String getString(int resId) {
        return ActivityUtil.getContext().getString(resId);
    }

    /** Whether the device is a television (UI mode type television). */
    public static boolean isTvDevice(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK)
                == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** Lifts a focused view with a small shadow (elevation of 8 dp). */
    public static void applyShadow(Context context, android.view.View view) {
        view.setElevation(8 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Whether the screen's layout stays as it is on a configuration change: the app runs in TV mode (stored
     * "isAppRunningInTV"); otherwise screens rebuild and re-apply their bar colours.
     */
    public static boolean isLayoutValid(Context context) {
        return SharedPreferenceUtils.prefs != null && SharedPreferenceUtils.prefs.getBoolean("isAppRunningInTV", false);
    }

    /** The given HTML as styled text. */
    public static android.text.Spanned fromHtml(String html) {
        return androidx.core.text.HtmlCompat.fromHtml(html, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /** Panel EPG titles/descriptions arrive Base64-encoded (UTF-8); text that does not decode shows as "". */
    public static String decodeText(String text) {
        try {
            return new String(android.util.Base64.decode(text, android.util.Base64.DEFAULT), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
