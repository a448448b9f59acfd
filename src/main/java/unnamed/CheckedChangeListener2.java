/*
 * Persists on/off switches from several settings screens: each listener instance carries a fixed
 * index, and each check change writes the new state under the boolean preference key that index
 * selects, through the shared AppPreferences.editor. A few keys also clear a static cached list
 * field (LiveCache.cachedItems, MovieCache.items or CollectionUtils.items) after the write. When
 * the shared editor is null the change is dropped without error, though a cache field is still
 * cleared.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.aldator.ultraxcplayer.activities.ClearActivity;
import com.aldator.ultraxcplayer.activities.CustomizationSettingActivity;
import com.aldator.ultraxcplayer.activities.EPGSettingActivity;
import com.aldator.ultraxcplayer.activities.GeneralSettingActivity;

public final class CheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set at construction and never changed; it fixes which preference key this listener writes.
     * Indexes 0 to 28 each have their own key, and any other value, negative ones included, falls
     * through to the fingerprint-lock key.
     */
    public final int settingIndex;

    public CheckedChangeListener2(int i) {
        this.settingIndex = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.settingIndex;
        switch (i) {
            // Index 0 is the cache-clearing screen's switch and stores the isAutoClearCache flag.
            case 0:
                int i2 = ClearActivity.zeroValue;
                // The editor is a shared static, so every case checks it for null before writing,
                // which keeps a toggle made before it is set from throwing.
                SharedPreferences.Editor editor2 = AppPreferences.editor;
                if (editor2 != null) {
                    // Keys are plain string literals; renaming one here leaves the value stored
                    // under the old name behind, and any reader of that key no longer sees
                    // updates.
                    editor2.putBoolean("isAutoClearCache", z);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the toggle handler does not wait for the disk write.
                    editor2.apply();
                    return;
                }
                return;
            // Indexes 1 to 22 are the customization screen's switches: keys for live channels sit
            // at 1 to 7 and 22, for movies at 8, 9 and 11 to 15, and for series at 10 and 16 to
            // 21.
            case 1:
                int i3 = CustomizationSettingActivity.zeroValue;
                SharedPreferences.Editor editor3 = AppPreferences.editor;
                if (editor3 != null) {
                    editor3.putBoolean("hideUnCategoryLiveEnable", z);
                    editor3.apply();
                    return;
                }
                return;
            case 2:
                int i4 = CustomizationSettingActivity.zeroValue;
                SharedPreferences.Editor editor4 = AppPreferences.editor;
                if (editor4 != null) {
                    editor4.putBoolean("hideRecentWatchLive", z);
                    editor4.apply();
                }
                // Unlike most cases this one does not return inside the null check, so the cached
                // live list is cleared whether or not the write happened, since that list was
                // formed under the previous value of this key.
                LiveCache.cachedItems = null;
                return;
            case 3:
                int i5 = CustomizationSettingActivity.zeroValue;
                SharedPreferences.Editor editor5 = AppPreferences.editor;
                if (editor5 != null) {
                    editor5.putBoolean("live_type", z);
                    editor5.apply();
                    return;
                }
                return;
            case 4:
                int i6 = CustomizationSettingActivity.zeroValue;
                SharedPreferences.Editor editor6 = AppPreferences.editor;
                if (editor6 != null) {
                    editor6.putBoolean("auto_play_live_channel", z);
                    editor6.apply();
                    return;
                }
                return;
            case 5:
                int i7 = CustomizationSettingActivity.zeroValue;
                SharedPreferences.Editor editor7 = AppPreferences.editor;
                if (editor7 != null) {
                    editor7.putBoolean("hideAllLiveCat", z);
                    editor7.apply();
                }
                // Hiding all live categories likewise clears the cached live list, even when the
                // editor is missing.
                LiveCache.cachedItems = null;
                return;
            case 6:
                int i8 = CustomizationSettingActivity.zeroValue;
                SharedPreferences.Editor editor8 = AppPreferences.editor;
                if (editor8 != null) {
                    editor8.putBoolean("hideLiveTv", z);
                    editor8.apply();
                    return;
                }
                return;
            case 7:
                int i9 = CustomizationSettingActivity.zeroValue;
                SharedPreferences.Editor editor9 = AppPreferences.editor;
                if (editor9 != null) {
                    editor9.putBoolean("isHideLiveName", z);
                    editor9.apply();
                    return;
                }
                return;
            case 8:
                int i10 = CustomizationSettingActivity.zeroValue;
                SharedPreferences.Editor editor10 = AppPreferences.editor;
                if (editor10 != null) {
                    editor10.putBoolean("hideFavMovie", z);
                    editor10.apply();
                    return;
                }
                return;
            case 9:
                int i11 = CustomizationSettingActivity.zeroValue;
                SharedPreferences.Editor editor11 = AppPreferences.editor;
                if (editor11 != null) {
                    editor11.putBoolean("hideUnCategoryMovieEnable", z);
                    editor11.apply();
                    return;
                }
                return;
            case 10:
                int i12 = CustomizationSettingActivity.zeroValue;
                SharedPreferences.Editor editor12 = AppPreferences.editor;
                if (editor12 != null) {
                    editor12.putBoolean("hideFavSeries", z);
                    editor12.apply();
                    return;
                }
                return;
            case 11:
                int i13 = CustomizationSettingActivity.zeroValue;
                SharedPreferences.Editor editor13 = AppPreferences.editor;
                if (editor13 != null) {
                    editor13.putBoolean("hideRecentWatchMovie", z);
                    editor13.apply();
                }
                // Movie-side counterpart of the recent-watch case: MovieCache.items is set to null
                // after the write so it no longer holds a list formed before the change.
                MovieCache.items = null;
                return;
            case 12:
                int i14 = CustomizationSettingActivity.zeroValue;
                SharedPreferences.Editor editor14 = AppPreferences.editor;
                if (editor14 != null) {
                    editor14.putBoolean("movieType", z);
                    editor14.apply();
                    return;
                }
                return;
            case 13:
                int i15 = CustomizationSettingActivity.zeroValue;
                SharedPreferences.Editor editor15 = AppPreferences.editor;
                if (editor15 != null) {
                    editor15.putBoolean("hideAllMovieCat", z);
                    editor15.apply();
                }
                // Same pairing for the hide-all-movie-categories key: write, then clear
                // MovieCache.items.
                MovieCache.items = null;
                return;
            case 14:
                int i16 = CustomizationSettingActivity.zeroValue;
                SharedPreferences.Editor editor16 = AppPreferences.editor;
                if (editor16 != null) {
                    editor16.putBoolean("isHideMovieName", z);
                    editor16.apply();
                    return;
                }
                return;
            case 15:
                int i17 = CustomizationSettingActivity.zeroValue;
                SharedPreferences.Editor editor17 = AppPreferences.editor;
                if (editor17 != null) {
                    editor17.putBoolean("auto_play_next_movies", z);
                    editor17.apply();
                    return;
                }
                return;
            case 16:
                int i18 = CustomizationSettingActivity.zeroValue;
                SharedPreferences.Editor editor18 = AppPreferences.editor;
                if (editor18 != null) {
                    editor18.putBoolean("hideUnCategorySeriesEnable", z);
                    editor18.apply();
                    return;
                }
                return;
            case 17:
                int i19 = CustomizationSettingActivity.zeroValue;
                SharedPreferences.Editor editor19 = AppPreferences.editor;
                if (editor19 != null) {
                    editor19.putBoolean("hideRecentWatchSeries", z);
                    editor19.apply();
                }
                // The series recent-watch switch clears CollectionUtils.items, the field this
                // listener clears for series keys, after the write.
                CollectionUtils.items = null;
                return;
            case 18:
                int i20 = CustomizationSettingActivity.zeroValue;
                SharedPreferences.Editor editor20 = AppPreferences.editor;
                if (editor20 != null) {
                    editor20.putBoolean("seriesType", z);
                    editor20.apply();
                    return;
                }
                return;
            case 19:
                int i21 = CustomizationSettingActivity.zeroValue;
                SharedPreferences.Editor editor21 = AppPreferences.editor;
                if (editor21 != null) {
                    editor21.putBoolean("hideAllSeriesCat", z);
                    editor21.apply();
                }
                // Hiding all series categories clears the same series field as the recent-watch
                // case.
                CollectionUtils.items = null;
                return;
            case 20:
                int i22 = CustomizationSettingActivity.zeroValue;
                SharedPreferences.Editor editor22 = AppPreferences.editor;
                if (editor22 != null) {
                    editor22.putBoolean("isHideSeriesName", z);
                    editor22.apply();
                    return;
                }
                return;
            case 21:
                int i23 = CustomizationSettingActivity.zeroValue;
                SharedPreferences.Editor editor23 = AppPreferences.editor;
                if (editor23 != null) {
                    editor23.putBoolean("auto_play_next_series", z);
                    editor23.apply();
                    return;
                }
                return;
            case 22:
                int i24 = CustomizationSettingActivity.zeroValue;
                SharedPreferences.Editor editor24 = AppPreferences.editor;
                if (editor24 != null) {
                    editor24.putBoolean("hideFavLive", z);
                    editor24.apply();
                    return;
                }
                return;
            case 23:
                // Indexes 23 and 24 come from the EPG settings screen and store the hideEpg and
                // hideEpgProgressbar flags.
                int i25 = EPGSettingActivity.zeroValue;
                SharedPreferences.Editor editor25 = AppPreferences.editor;
                if (editor25 != null) {
                    editor25.putBoolean("hideEpg", z);
                    editor25.apply();
                    return;
                }
                return;
            case 24:
                int i26 = EPGSettingActivity.zeroValue;
                SharedPreferences.Editor editor26 = AppPreferences.editor;
                if (editor26 != null) {
                    editor26.putBoolean("hideEpgProgressbar", z);
                    editor26.apply();
                    return;
                }
                return;
            case 25:
                // Indexes 25 to 28 are general-settings switches for item counts, boot start,
                // parental-locked categories and automatic data updates.
                int i27 = GeneralSettingActivity.STABLE;
                SharedPreferences.Editor editor27 = AppPreferences.editor;
                if (editor27 != null) {
                    editor27.putBoolean("hideItemCounts", z);
                    editor27.apply();
                    return;
                }
                return;
            case 26:
                int i28 = GeneralSettingActivity.STABLE;
                SharedPreferences.Editor editor28 = AppPreferences.editor;
                if (editor28 != null) {
                    // This only records the choice; nothing in this listener registers or removes
                    // any startup behaviour.
                    editor28.putBoolean("autoBootEnable", z);
                    editor28.apply();
                    return;
                }
                return;
            case 27:
                int i29 = GeneralSettingActivity.STABLE;
                SharedPreferences.Editor editor29 = AppPreferences.editor;
                if (editor29 != null) {
                    editor29.putBoolean("hideParentalLockedCat", z);
                    editor29.apply();
                    return;
                }
                return;
            case 28:
                int i30 = GeneralSettingActivity.STABLE;
                SharedPreferences.Editor editor30 = AppPreferences.editor;
                if (editor30 != null) {
                    editor30.putBoolean("autoDataUpdateEnable", z);
                    editor30.apply();
                    return;
                }
                return;
            // Index 29 lands here, but so does any index not listed above, so an index above 29 or
            // below 0 also writes appFingerprintLock.
            default:
                int i31 = GeneralSettingActivity.STABLE;
                SharedPreferences.Editor editor31 = AppPreferences.editor;
                if (editor31 != null) {
                    editor31.putBoolean("appFingerprintLock", z);
                    editor31.apply();
                    return;
                }
                return;
        }
    }
}
