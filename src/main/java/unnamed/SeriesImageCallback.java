package unnamed;

import com.aldator.ultraxcplayer.activities.ShowSeriesDetailActivity;
import com.squareup.picasso.Callback;

/**
 * The series detail screen's backdrop load: a backdrop that fails to load is logged and the screen keeps what it
 * shows (its placeholder or the previous backdrop).
 */
public final class SeriesImageCallback implements Callback {
    public final ShowSeriesDetailActivity activity;

    public SeriesImageCallback(ShowSeriesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        LogUtils.error(activity, "backdrop not loaded: " + e);
    }
}
