package unnamed;

/**
 * Device and login-state helpers: the two resets a new account's login runs
 * (UserRepositoryImpl.checkIfUserDataChanged: the sync flags and the last-update times, so the
 * new account's categories and streams are fetched afresh) and the dashboard's way back to the
 * profile screen when no login is saved.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** A stored network request (API 28+) from its capability and transport numbers (BrowserLauncher.deserializeTable). */
    public static SparseTable createFromArrays(int[] capabilities, int[] transports) {
        return SparseTable.fromArrays(capabilities, transports);
    }

    /** Marks every category/stream/EPG download as not done yet. */
    public static void resetLoginState() {
        AppPreferences.setBoolean("movieCategoryApiStatus", false);
        AppPreferences.setBoolean("movieDataApiStatus", false);
        AppPreferences.setBoolean("seriesCategoryApiStatus", false);
        AppPreferences.setBoolean("seriesDataApiStatus", false);
        AppPreferences.setBoolean("backdropApiStatus", false);
        AppPreferences.setBoolean("liveCategoryApiStatus", false);
        AppPreferences.setBoolean("liveDataApiStatus", false);
        AppPreferences.setBoolean("epg_api_status", false);
    }

    /** Whether the app runs in TV mode (stored "isAppRunningInTV"). */
    public static boolean isTv() {
        return AppPreferences.preferences != null && AppPreferences.preferences.getBoolean("isAppRunningInTV", false);
    }

    /**
     * Whether this device can cast (BrowserLauncher.playWithCast): the Cast framework needs Google Play
     * services present and usable; without the application's context or without them it refuses.
     */
    public static boolean isSupportedDevice() {
        android.content.Context context = ActivityUtil.getContext();
        return context != null && com.google.android.gms.common.GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == com.google.android.gms.common.ConnectionResult.SUCCESS;
    }

    /** Whether the device has a tablet-sized screen (smallest width 600dp or more). */
    public static boolean isTablet(android.content.Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** Empties the app's cache folders (the player does this before each new source). */
    public static boolean clearCache(android.content.Context context, boolean unused) {
        return AppUtils.clearCache(context, unused);
    }

    /** Android 13 or later, where intents hand out parcelables through the typed getParcelableExtra. */
    public static boolean isNewApi() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean isAtLeastTiramisu() {
        return isNewApi();
    }

    /**
     * The dashboard found no saved login (username, password or server url missing): the profile screen
     * (MultiUserActivity) opens in its place, where a profile is picked or added. An M3U login has no username
     * or password: with its playlist url saved it stays on the dashboard.
     */
    public static void requireSetup(android.app.Activity activity) {
        if (AppUtils.isM3uLoginType() && AppSettings.prefs != null
                && !AppSettings.prefs.getString("url", "").isEmpty()) {
            return;
        }
        android.content.Intent intent = new android.content.Intent()
                .setClassName(activity, "com.aldator.ultraxcplayer.activities.MultiUserActivity");
        activity.startActivity(intent);
        activity.finish();
    }

    /** Forgets when live TV, movies and series were last updated. */
    public static void resetLoginCache() {
        AppPreferences.putString("liveTvUpdateDateTime", "");
        AppPreferences.putString("movieUpdateDateTime", "");
        AppPreferences.putString("seriesUpdateDateTime", "");
    }
}
