package unnamed

import android.content.SharedPreferences
import com.aldator.ultraxcplayer.models.StreamDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/*
 * The recent-watch steps of the players' watch-time saves (WatchTimeUpdater, WatchTimeCheck) on the app
 * repository's recent-watch table; every row belongs to the current user.
 */

/** Whether the stream (a series by its series id) already has a recent-watch row. */
fun checkStreamExists(repository: ApiService, streamId: String?, streamType: String?): Boolean =
    repository.recentWatchDatabase.hasRecentStreamWatch(streamId, streamType)

/** Drops the channel's recent-watch row, so adding it again puts it first; the rows deleted. */
fun checkLiveStream(repository: ApiService, streamId: String?, type: String): Int =
    repository.recentWatchDatabase.deleteRecentWatch(streamId, type)

/** Writes a new watch time into the stream's recent-watch row (UpdateWatchTimeTask); the rows changed. */
@Suppress("UNCHECKED_CAST")
suspend fun updateWatchTime(repository: ApiService, streamId: String?, watchTime: Long): Any? = coroutineScope {
    (UpdateWatchTimeTask(repository, streamId, watchTime, null) as suspend CoroutineScope.() -> Any?)(this)
}

/** Adds the stream, with the watch time it carries, to the recent watches; the new row id, -1 when not stored. */
suspend fun ApiService.loadWatchTime(model: StreamDataModel): Long = withContext(dispatcherProvider.io) {
    val prefs: SharedPreferences? = AppPreferences.sharedPreferences
    val userId = prefs?.getString("userId", "-1") ?: "-1"
    try {
        recentWatchDatabase.writableDatabase.insert(
            "table_recent_watches", null, RecentWatchDatabase.streamToContentValues(model, userId)
        )
    } catch (e: Exception) {
        recentWatchDatabase.handleError(e)
        -1L
    }
}
