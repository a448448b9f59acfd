package unnamed

import com.aldator.ultraxcplayer.models.EpisodeSeasonModel
import com.aldator.ultraxcplayer.models.StreamDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun WatchTimeUpdater(
    watchTime: Long,
    currentMedia: StreamDataModel?,
    viewModel: RecentWatchViewModel,
    forceRefresh: Boolean
) {
    val repository = viewModel.repository
    val dispatcher = repository.dispatcherProvider.io

    // Watch time must exceed 100 and media must be present; otherwise only the notification is
    // posted.
    if (watchTime > 100 && currentMedia != null) {
        // Clears the cached value before any write so later reads do not see stale watch data.
        MovieCache.cachedValue = null
        val exists = withContext(dispatcher) {
            checkStreamExists(repository, currentMedia.streamId, currentMedia.streamType)
        }

        if (exists) {
            withContext(dispatcher) {
                updateWatchTime(repository, currentMedia.streamId, watchTime)
            }
            viewModel.watchUpdated.postValue(forceRefresh)
        } else {
            // New entries carry the watch time as a string on the model before insertion.
            currentMedia.watchTime = watchTime.toString()
            repository.loadWatchTime(currentMedia)
            viewModel.watchUpdated.postValue(forceRefresh)
        }
    } else {
        viewModel.watchUpdated.postValue(forceRefresh)
    }
}

/**
 * The VOD player's save of the playing item's position when it stops. It outlives the screen (a finishing player's
 * view model scope is cancelled before the write is done).
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun RecentWatchViewModel.saveWatchTime(watchTime: Long, currentMedia: StreamDataModel?) {
    GlobalScope.launch(Dispatchers.Main) { WatchTimeUpdater(watchTime, currentMedia, this@saveWatchTime, false) }
}

/**
 * The VOD player's save of an episode's position when it stops: the episode's row in the series recent watches gets
 * the watch time (SaveRecentWatchCoroutine adds it the first time), then the series' recent-watch row, added when
 * missing, gets the episode and season (UpdateEpisodeRecentWatchCall).
 */
@Suppress("UNCHECKED_CAST")
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun RecentWatchViewModel.saveEpisodeWatchTime(watchTime: Long, episode: EpisodeSeasonModel?, series: StreamDataModel?) {
    if (watchTime <= 100 || episode == null) return
    GlobalScope.launch(repository.dispatcherProvider.io) {
        val step = if (repository.recentWatchDatabase.hasRecentEpisodeWatch(episode.id)) {
            UpdateWatchTimeContinuation(repository, episode.id, watchTime, null)
        } else {
            episode.watchTime = watchTime
            SaveRecentWatchCoroutine(repository, episode, null)
        }
        (step as suspend CoroutineScope.() -> Any?)(this)
        if (series != null) {
            if (!checkStreamExists(repository, series.seriesId, "series")) repository.loadWatchTime(series)
            (UpdateEpisodeRecentWatchCall(repository, episode.id, episode.seasonNumber ?: 0, series.seriesId, null)
                as suspend CoroutineScope.() -> Any?)(this)
        }
    }
}
