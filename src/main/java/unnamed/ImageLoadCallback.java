package unnamed;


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

    @Override
    public void onCastClick(TMDBCastModel cast) {
        CastCallback.openPerson(activity, cast);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        LogUtils.error(activity, "backdrop not loaded: " + e);
    }
}
