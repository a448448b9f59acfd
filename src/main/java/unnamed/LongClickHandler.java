/*
 * Long-click listener whose behaviour is chosen by kind. Kinds 0, 1 and 2 refresh the live, movie
 * or series section of the dashboard. Any other kind opens the stream options menu for the item a
 * StreamViewHolder currently shows. Returning true tells Android the long press was consumed.
 */
package unnamed;

import android.view.View;

import com.aldator.ultraxcplayer.activities.NewDashboardActivity;
import com.aldator.ultraxcplayer.models.StreamDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public LongClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                NewDashboardActivity liveActivity = (NewDashboardActivity) this.target;
                // While the section is already refreshing, nothing runs and false is returned, so
                // the press is not consumed. Otherwise, when vP.N() is true the section-specific
                // refresh is called; when it is false, refreshData is called with the section
                // name.
                if (!liveActivity.isLiveRefreshing) {
                    if (vP.N()) {
                        liveActivity.refreshLiveData();
                    } else {
                        liveActivity.refreshData("live");
                    }
                    z = true;
                }
                return z;
            case 1:
                NewDashboardActivity movieActivity = (NewDashboardActivity) this.target;
                if (!movieActivity.isMovieRefreshing) {
                    if (vP.N()) {
                        movieActivity.refreshMovieData();
                    } else {
                        movieActivity.refreshData("movie");
                    }
                    z = true;
                }
                return z;
            case 2:
                NewDashboardActivity seriesActivity = (NewDashboardActivity) this.target;
                if (!seriesActivity.isSeriesRefreshing) {
                    if (vP.N()) {
                        seriesActivity.refreshSeriesData();
                    } else {
                        seriesActivity.refreshData("series");
                    }
                    z = true;
                }
                return z;
            default:
                Intrinsics.checkNotNull(view);
                StreamViewHolder holder = (StreamViewHolder) this.target;
                StreamDataModel currentModel = holder.currentModel;
                if (currentModel != null) {
                    String currentTag = holder.tag;
                    // Maps the holder's tag to a menu category. "-3" gives "favourite". "-4" gives
                    // "recent_watch_series" when listType is "series" and "recent_watch_movie"
                    // otherwise. Any other tag uses listType itself; for example, tag "7" with
                    // listType "live" yields "live".
                    String categoryId = Intrinsics.areEqual(currentTag, "-3") ? "favourite" : Intrinsics.areEqual(currentTag, "-4") ? Intrinsics.areEqual(holder.listType, "series") ? "recent_watch_series" : "recent_watch_movie" : holder.listType;
                    ChildCounterHolder listener = new ChildCounterHolder(holder);
                    StreamActions popUpOptionHelper = holder.popUpHelper;
                    popUpOptionHelper.showStreamMenu(holder.context, view, currentModel, categoryId, listener);
                }
                // Returns true even when no model is bound, so the press is consumed without
                // showing a menu.
                return true;
        }
    }
}
