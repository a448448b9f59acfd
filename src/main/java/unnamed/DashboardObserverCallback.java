package unnamed;

import com.aldator.ultraxcplayer.activities.NewDashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dashboard observers, by kind: 0 dashboard data (the update times are shown again), 1, 2 and 3
 * the end of a live, movie or series refresh (its spinner gives way to the refresh icon, the
 * section may be refreshed again, and its update time is shown: the new one after a success, the
 * previous one after a failure).
 */
public final class DashboardObserverCallback implements Function1<Object, Object> {
    public final NewDashboardActivity activity;
    public final int kind;

    public DashboardObserverCallback(NewDashboardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        NewDashboardActivity a = this.activity;
        ActivityDashboardBinding binding = (ActivityDashboardBinding) a.getBinding();
        switch (this.kind) {
            case 0:
                a.updateTimestamps("all");
                break;
            case 1:
                DateUtils.hide(binding.liveProgress, true);
                DateUtils.show(binding.liveRefreshIcon, true);
                a.isLiveRefreshing = false;
                finish(a, "live");
                break;
            case 2:
                DateUtils.hide(binding.movieProgress, true);
                DateUtils.show(binding.movieRefreshIcon, true);
                a.isMovieRefreshing = false;
                finish(a, "movie");
                break;
            default:
                DateUtils.hide(binding.seriesProgress, true);
                DateUtils.show(binding.seriesRefreshIcon, true);
                a.isSeriesRefreshing = false;
                finish(a, "series");
                break;
        }
        return Unit.INSTANCE;
    }

    /** The loading state set when the refresh began ends once no section is refreshing. */
    private static void finish(NewDashboardActivity a, String type) {
        a.updateTimestamps(type);
        if (!a.isLiveRefreshing && !a.isMovieRefreshing && !a.isSeriesRefreshing) {
            DurationFactory.setLoading(a, false);
        }
    }
}
