package unnamed;


import com.aldator.ultraxcplayer.tmdb.models.TMDBCastModel;
import com.aldator.ultraxcplayer.activities.ShowSeriesDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The series detail screen's handler: host of its cast list, and the episode sort picker's callback, which lists
 * the selected season again once a sort order is picked.
 */
public final class DetailClickHandler implements CastCallback, Function1<Object, Unit> {
    public final ShowSeriesDetailActivity activity;

    public DetailClickHandler(ShowSeriesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCastClick(TMDBCastModel cast) {
        CastCallback.openPerson(activity, cast);
    }

    @Override
    public Unit invoke(Object sortOrder) {
        activity.onSeasonSelected(activity.selectedSeason);
        return Unit.INSTANCE;
    }
}
