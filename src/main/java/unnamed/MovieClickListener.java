/*
 * Each instance is tied to one detail activity and one action code. On each click it reads the
 * activity's current streamDataModel, so a model loaded after the listener was attached is still
 * used.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.aldator.ultraxcplayer.R;
import com.aldator.ultraxcplayer.activities.ShowMovieDetailActivity;
import com.aldator.ultraxcplayer.activities.YouTubePlayerActivity;
import com.aldator.ultraxcplayer.models.StreamDataModel;

/**
 * Clicks of the movie details screen; the kind picks the action: 0 back, 1 play, 2 trailer, 3 info.
 */
public final class MovieClickListener implements View.OnClickListener {
    public final ShowMovieDetailActivity activity;
    public final int action;

    public MovieClickListener(ShowMovieDetailActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        StreamDataModel model = this.activity.streamDataModel;
        switch (this.action) {
            case 0:
                // Going through the dispatcher lets any registered back callbacks run before the
                // screen closes.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                // Play does nothing while no model is loaded. Otherwise the activity's category id
                // and content type go along with the model.
                if (model != null) {
                    BrowserLauncher.playMovie(this.activity, model, this.activity.categoryId, this.activity.contentType);
                }
                break;
            case 2:
                // A missing model is treated the same as a missing trailer.
                String trailer = model != null ? model.getYoutubeTrailer() : null;
                // A null or empty trailer id counts as no trailer.
                if (trailer != null && trailer.length() != 0) {
                    Intent intent = new Intent(this.activity, YouTubePlayerActivity.class);
                    intent.putExtra("youtube_trailer", trailer);
                    this.activity.startActivity(intent);
                } else {
                    // Shown when no trailer can be opened, instead of launching the trailer
                    // player.
                    StringBuilderAppendHelper.showToast(3000, 3, this.activity.getString(R.string.no_trailer_error));
                }
                break;
            default:
                // Any action other than 0, 1 or 2 ends up here, so codes above 3 also toggle the
                // description.
                View description = ((ActivityDetailBinding) this.activity.getBinding()).infoLayout.descriptionLayout;
                // The info button shows or hides the description.
                ViewUtils.setGone(description, description.getVisibility() == View.VISIBLE);
                break;
        }
    }
}
