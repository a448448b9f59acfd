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

    /**
     * The dashboard found no saved login (username, password or server url missing): the profile screen
     * (MultiUserActivity) opens in its place, where a profile is picked or added.
     */
    public static void requireSetup(android.app.Activity activity) {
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
