package unnamed

import com.aldator.ultraxcplayer.models.StreamDataModel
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
