package unnamed;

/**
 * Device and login-state helpers. Holds (so far) the two resets a new account's login runs
 * (UserRepositoryImpl.checkIfUserDataChanged): the sync flags and the last-update times, so the
 * new account's categories and streams are fetched afresh.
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

    /** Forgets when live TV, movies and series were last updated. */
    public static void resetLoginCache() {
        AppPreferences.putString("liveTvUpdateDateTime", "");
        AppPreferences.putString("movieUpdateDateTime", "");
        AppPreferences.putString("seriesUpdateDateTime", "");
    }
}
