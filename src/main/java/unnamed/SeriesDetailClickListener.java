/*
 * Handles clicks for several controls on the series detail screen through one listener class. An
 * action code fixed at construction picks the behaviour: going back, cycling the episode view
 * type, playing the trailer, or opening the episode grid. Any other code launches a coroutine in
 * the view model. Each branch reads state from the owning ShowSeriesDetailActivity at click time,
 * so changes made after the listener was created are seen.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.AppActivity;
import com.aldator.ultraxcplayer.activities.SeriesEpisodeActivity;
import com.aldator.ultraxcplayer.activities.ShowSeriesDetailActivity;
import com.aldator.ultraxcplayer.activities.YouTubePlayerActivity;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import java.util.ArrayList;

public final class SeriesDetailClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; codes 0 to 3 have their own cases and any other value takes the
     * default.
     */
    public final int action;
    public final ShowSeriesDetailActivity activity;

    public SeriesDetailClickListener(ShowSeriesDetailActivity showSeriesDetailActivity, int i) {
        this.action = i;
        this.activity = showSeriesDetailActivity;
    }

    @Override
    public final void onClick(View v) {
        boolean z;
        switch (this.action) {
            case 0:
                int i = ShowSeriesDetailActivity.DEFAULT_SEASON;
                // Delegates to the back-press dispatcher, so registered back callbacks run before
                // the activity finishes.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                int i2 = ShowSeriesDetailActivity.DEFAULT_SEASON;
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                // Falls back to 1 when preferences are not set up or the key is absent, so the
                // first toggle moves to 2.
                int i3 = sharedPreferences != null ? sharedPreferences.getInt("seriesItemViewType", 1) : 1;
                // Cycles the item view type 1 -> 2 -> 3 -> 1
                int i4 = i3 != 1 ? i3 != 2 ? 1 : 3 : 2;
                SharedPreferences.Editor editor = AppPreferences.editor;
                // Without an editor the new type is not saved, but the toggle and list below still
                // refresh using whatever the preferences report.
                if (editor != null) {
                    editor.putInt("seriesItemViewType", i4);
                    editor.apply();
                }
                ShowSeriesDetailActivity showSeriesDetailActivity = this.activity;
                showSeriesDetailActivity.setupViewTypeToggle();
                // The toggle is refreshed before the episodes are redrawn with the argument false.
                showSeriesDetailActivity.showEpisodes(false);
                break;
            case 2:
                StreamDataModel streamDataModel = this.activity.seriesModel;
                String youtubeTrailer = streamDataModel != null ? streamDataModel.getYoutubeTrailer() : null;
                // An empty string counts as no trailer, the same as null or a missing model.
                if (youtubeTrailer != null && youtubeTrailer.length() != 0) {
                    z = false;
                } else {
                    z = true;
                }
                if (!z) {
                    Intent intent = new Intent(this.activity, (Class<?>) YouTubePlayerActivity.class);
                    // The trailer value is passed unchanged under the "youtube_trailer" key.
                    intent.putExtra("youtube_trailer", youtubeTrailer);
                    this.activity.startActivity(intent);
                } else {
                    String string = this.activity.getString(R.string.no_trailer_error);
                    // The toast is shown only when the error string resolves to non-empty text;
                    // otherwise the click does nothing.
                    if (string != null && string.length() != 0) {
                        int mode = AppConfig.mode;
                        AppActivity appActivity = AppActivity.instance;
                        StringBuilderAppendHelper.showToast(3000, 3, string);
                    }
                }
                break;
            case 3:
                int i5 = ShowSeriesDetailActivity.DEFAULT_SEASON;
                Intent intent2 = new Intent(this.activity, (Class<?>) SeriesEpisodeActivity.class);
                // The model is passed as an extra; a null seriesModel is put in as null.
                intent2.putExtra("model", this.activity.seriesModel);
                // The grid lists the shared episodes, which may by now hold another series' list.
                SeriesCache.episodes = new ArrayList<>(this.activity.allEpisodes);
                this.activity.startActivity(intent2);
                break;
            // Any action other than 0 to 3 launches the series action coroutine in the view-model
            // scope, passing the current favourite flag and model.
            default:
                int i6 = ShowSeriesDetailActivity.DEFAULT_SEASON;
                // Reads the favourite flag and model at click time, then starts
                // SeriesActionCoroutine in viewModelScope, so it is cancelled when the view model
                // is cleared.
                MovieDetailViewModel seriesViewModel = this.activity.getViewModel();
                boolean z2 = this.activity.isFavourite;
                StreamDataModel streamDataModel2 = this.activity.seriesModel;
                seriesViewModel.getClass();
                RuntimeUtils.launch(ViewModelKt.getViewModelScope(seriesViewModel), null, null, new SeriesActionCoroutine(z2, seriesViewModel, streamDataModel2, null), 3);
                break;
        }
    }
}
