package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import com.aldator.ultraxcplayer.activities.SeriesEpisodeActivity;

/**
 * Search bar buttons of the series episode screen. Kind 0: the next episode layout (stored
 * "seriesItemViewType" 1 list, 2 three-column grid, 3 two-column grid, then 1 again), shown at once;
 * 1: back; 2: the season picker over the series' seasons.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final SeriesEpisodeActivity activity;
    public final int kind;

    public ButtonClickListener(SeriesEpisodeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SeriesEpisodeActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                SharedPreferences preferences = AppPreferences.preferences;
                int viewType = preferences != null ? preferences.getInt("seriesItemViewType", 1) : 1;
                int next = viewType == 1 ? 2 : viewType == 2 ? 3 : 1;
                if (preferences != null) {
                    preferences.edit().putInt("seriesItemViewType", next).apply();
                }
                activity.setupViewTypeButton();
                activity.refreshEpisodeList();
                return;
            }
            case 1:
                activity.finish();
                return;
            default:
                CoreUtils.showSeasonPicker(activity, activity.seasons, activity.selectedSeason, activity);
        }
    }
}
