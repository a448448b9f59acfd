package unnamed;

import android.content.Intent;

import com.aldator.ultraxcplayer.tmdb.activities.PersonCastInfoActivity;
import com.aldator.ultraxcplayer.tmdb.models.TMDBCastModel;
import com.aldator.ultraxcplayer.activities.ShowMovieDetailActivity;
import com.squareup.picasso.Callback;

/**
 * The movie detail screen's backdrop load: a backdrop that fails to load is logged and the screen keeps what it
 * shows (its placeholder or the previous backdrop).
 */
public final class ImageLoadCallback implements Callback, CastCallback {
    public final ShowMovieDetailActivity activity;

    public ImageLoadCallback(ShowMovieDetailActivity activity) {
        this.activity = activity;
    }

    /** Opens the clicked cast member's details (PersonCastInfoActivity reads the model from "model"). */
    @Override
    public void onCastClick(TMDBCastModel cast) {
        Intent intent = new Intent(activity, PersonCastInfoActivity.class);
        intent.putExtra("model", cast);
        activity.startActivity(intent);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        LogUtils.error(activity, "backdrop not loaded: " + e);
    }
}
