/*
 * Shows a settings screen that restores and edits display options for live channels, series and
 * movies. initViews reads each boolean option from AppPreferences and checks the matching switch.
 * Only then does it attach a CheckedChangeListener2 with its own numeric argument, so loading
 * stored values does not trigger those listeners. Each section also picks one of three layout
 * radio buttons from a stored integer and then attaches a CheckedChangeListener to its radio
 * group. The back arrow, toolbar title and banner ads are set up in the same pass, while
 * setupObservers and setupAdapters do nothing.
 */
package com.aldator.ultraxcplayer.activities;

import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldator.ultraxcplayer.R;

import unnamed.ActionClickListener;
import unnamed.AppPreferences;
import unnamed.BaseBindingActivity;
import unnamed.CheckedChangeListener;
import unnamed.CheckedChangeListener2;
import unnamed.CustomizationSettingBinding;
import unnamed.CustomizationSettingInflater;
import unnamed.ViewUtils;

public final class CustomizationSettingActivity extends BaseBindingActivity {
    public static final int zeroValue;

    static {
        zeroValue = 0;
    }

    public CustomizationSettingActivity() {
        super(CustomizationSettingInflater.INSTANCE);
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupAdapters() {
    }

    @Override
    public final void initViews() {
        ((ImageView) ((CustomizationSettingBinding) getBinding()).includeToolbar.ivBack).setOnClickListener(new ActionClickListener(CustomizationSettingActivity.this, 6));
        ((TextView) ((CustomizationSettingBinding) getBinding()).includeToolbar.tvTitle).setText(getString(R.string.app_customisation));
        CustomizationSettingBinding binding = (CustomizationSettingBinding) getBinding();
        // Shows the autoplay switch before its checked value is read from preferences below.
        ViewUtils.setShown(binding.switchAutoPlayLive, true);
        // Defaults differ by key: hideAllLiveCat defaults to true while the other getBoolean keys
        // in this section default to false, so a missing key does not always mean unchecked.
        boolean liveType = AppPreferences.getBoolean("live_type", false);
        binding.switchLiveType.setChecked(liveType);
        boolean liveFlagWithEnglishListData = AppPreferences.getLiveFlag();
        binding.switchLiveFlag.setChecked(liveFlagWithEnglishListData);
        boolean hideAllLiveCategory = AppPreferences.getBoolean("hideAllLiveCat", true);
        binding.switchHideAllLiveCat.setChecked(hideAllLiveCategory);
        boolean hideUnCategoryLive = AppPreferences.getBoolean("hideUnCategoryLiveEnable", false);
        binding.switchHideUnCategoryLive.setChecked(hideUnCategoryLive);
        binding.switchAutoPlayLive.setChecked(AppPreferences.getBoolean("auto_play_live_channel", false));
        boolean hideRecentWatchLive = AppPreferences.getBoolean("hideRecentWatchLive", false);
        binding.switchHideRecentLive.setChecked(hideRecentWatchLive);
        boolean hideFavLive = AppPreferences.getBoolean("hideFavLive", false);
        binding.switchHideFavLive.setChecked(hideFavLive);
        boolean hideLiveName = AppPreferences.getBoolean("isHideLiveName", false);
        binding.switchHideLiveName.setChecked(hideLiveName);
        // Listeners go on only after every switch in the section holds its stored value, so the
        // setChecked calls above do not reach them; each switch here gets a different argument.
        binding.switchHideFavLive.setOnCheckedChangeListener(new CheckedChangeListener2(22));
        binding.switchHideUnCategoryLive.setOnCheckedChangeListener(new CheckedChangeListener2(1));
        binding.switchHideRecentLive.setOnCheckedChangeListener(new CheckedChangeListener2(2));
        binding.switchLiveType.setOnCheckedChangeListener(new CheckedChangeListener2(3));
        binding.switchAutoPlayLive.setOnCheckedChangeListener(new CheckedChangeListener2(4));
        binding.switchHideAllLiveCat.setOnCheckedChangeListener(new CheckedChangeListener2(5));
        binding.switchLiveFlag.setOnCheckedChangeListener(new CheckedChangeListener2(6));
        binding.switchHideLiveName.setOnCheckedChangeListener(new CheckedChangeListener2(7));
        SharedPreferences preferences = AppPreferences.preferences;
        // Falls back to 3 when the preferences object or the key is missing; 2 and 3 check their
        // own buttons, and any other value, such as 1, 0 or 5, checks rbLiveView1.
        int liveDashboardView = preferences != null ? preferences.getInt("liveDashboardView", 3) : 3;
        if (liveDashboardView == 2) {
            binding.rbLiveView2.setChecked(true);
        } else if (liveDashboardView != 3) {
            binding.rbLiveView1.setChecked(true);
        } else {
            binding.rbLiveView3.setChecked(true);
        }
        // Attached after the initial radio button is checked, so that restored choice does not
        // reach the group listener.
        binding.rgLiveView.setOnCheckedChangeListener(new CheckedChangeListener(0));
        CustomizationSettingBinding binding2 = (CustomizationSettingBinding) getBinding();
        boolean seriesType = AppPreferences.getBoolean("seriesType", false);
        binding2.switchSeriesType.setChecked(seriesType);
        boolean hideAllSeriesCategory = AppPreferences.getBoolean("hideAllSeriesCat", true);
        binding2.switchHideAllSeriesCat.setChecked(hideAllSeriesCategory);
        boolean hideUnCategorySeries = AppPreferences.getBoolean("hideUnCategorySeriesEnable", false);
        binding2.switchHideUnCategorySeries.setChecked(hideUnCategorySeries);
        boolean hideRecentWatchSeries = AppPreferences.getBoolean("hideRecentWatchSeries", false);
        binding2.switchHideRecentSeries.setChecked(hideRecentWatchSeries);
        boolean hideFavSeries = AppPreferences.getBoolean("hideFavSeries", false);
        binding2.switchHideFavSeries.setChecked(hideFavSeries);
        boolean hideSeriesName = AppPreferences.getBoolean("isHideSeriesName", false);
        binding2.switchHideSeriesName.setChecked(hideSeriesName);
        // Defaults to checked when nothing is stored, as hideAllSeriesCat does; the remaining
        // series switches default to unchecked.
        boolean autoPlaySeries = AppPreferences.getBoolean("auto_play_next_series", true);
        binding2.switchAutoPlaySeries.setChecked(autoPlaySeries);
        binding2.switchHideFavSeries.setOnCheckedChangeListener(new CheckedChangeListener2(10));
        binding2.switchHideUnCategorySeries.setOnCheckedChangeListener(new CheckedChangeListener2(16));
        binding2.switchHideRecentSeries.setOnCheckedChangeListener(new CheckedChangeListener2(17));
        binding2.switchSeriesType.setOnCheckedChangeListener(new CheckedChangeListener2(18));
        binding2.switchHideAllSeriesCat.setOnCheckedChangeListener(new CheckedChangeListener2(19));
        binding2.switchHideSeriesName.setOnCheckedChangeListener(new CheckedChangeListener2(20));
        binding2.switchAutoPlaySeries.setOnCheckedChangeListener(new CheckedChangeListener2(21));
        SharedPreferences preferences2 = AppPreferences.preferences;
        // The series layout defaults to 1, not 3 as for live, so an empty store checks
        // rbSeriesView1; 2 and 3 map to their own buttons and anything else to rbSeriesView1.
        int seriesDashboardView = preferences2 != null ? preferences2.getInt("seriesDashboardContentView", 1) : 1;
        if (seriesDashboardView == 2) {
            binding2.rbSeriesView2.setChecked(true);
        } else if (seriesDashboardView != 3) {
            binding2.rbSeriesView1.setChecked(true);
        } else {
            binding2.rbSeriesView3.setChecked(true);
        }
        binding2.rgSeriesView.setOnCheckedChangeListener(new CheckedChangeListener(2));
        CustomizationSettingBinding binding3 = (CustomizationSettingBinding) getBinding();
        boolean movieType = AppPreferences.getBoolean("movieType", false);
        binding3.switchMovieType.setChecked(movieType);
        boolean hideAllMovieCategory = AppPreferences.getBoolean("hideAllMovieCat", true);
        binding3.switchHideAllMovieCat.setChecked(hideAllMovieCategory);
        boolean hideRecentWatchMovie = AppPreferences.getBoolean("hideRecentWatchMovie", false);
        binding3.switchHideRecentMovie.setChecked(hideRecentWatchMovie);
        boolean hideUnCategoryMovie = AppPreferences.getBoolean("hideUnCategoryMovieEnable", false);
        binding3.switchHideUnCategoryMovie.setChecked(hideUnCategoryMovie);
        boolean hideFavMovie = AppPreferences.getBoolean("hideFavMovie", false);
        binding3.switchHideFavMovie.setChecked(hideFavMovie);
        boolean hideMovieName = AppPreferences.getBoolean("isHideMovieName", false);
        binding3.switchHideMovieName.setChecked(hideMovieName);
        binding3.switchHideFavMovie.setOnCheckedChangeListener(new CheckedChangeListener2(8));
        binding3.switchHideUnCategoryMovie.setOnCheckedChangeListener(new CheckedChangeListener2(9));
        binding3.switchHideRecentMovie.setOnCheckedChangeListener(new CheckedChangeListener2(11));
        binding3.switchMovieType.setOnCheckedChangeListener(new CheckedChangeListener2(12));
        binding3.switchHideAllMovieCat.setOnCheckedChangeListener(new CheckedChangeListener2(13));
        binding3.switchHideMovieName.setOnCheckedChangeListener(new CheckedChangeListener2(14));
        // Movie autoplay defaults to unchecked, unlike series autoplay, and its listener is
        // attached right after setChecked, keeping the same order as the other switches.
        boolean autoPlayMovie = AppPreferences.getBoolean("auto_play_next_movies", false);
        binding3.switchAutoPlayMovie.setChecked(autoPlayMovie);
        binding3.switchAutoPlayMovie.setOnCheckedChangeListener(new CheckedChangeListener2(15));
        SharedPreferences preferences3 = AppPreferences.preferences;
        // Same mapping as the series layout: default 1, with 2 and 3 going to their own buttons
        // and any other value to rbMovieView1.
        int movieDashboardView = preferences3 != null ? preferences3.getInt("movieDashboardContentView", 1) : 1;
        if (movieDashboardView == 2) {
            binding3.rbMovieView2.setChecked(true);
        } else if (movieDashboardView != 3) {
            binding3.rbMovieView1.setChecked(true);
        } else {
            binding3.rbMovieView3.setChecked(true);
        }
        binding3.rgMovieView.setOnCheckedChangeListener(new CheckedChangeListener(1));
        // Banner ads load into the two containers of the included ads layout as the last step of
        // initViews.
        loadBannerAds((RelativeLayout) ((CustomizationSettingBinding) getBinding()).includeAds.firstAdLayout, (RelativeLayout) ((CustomizationSettingBinding) getBinding()).includeAds.secondAdLayout);
    }
}
