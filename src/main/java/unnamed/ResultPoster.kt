package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The VOD player's queue for auto-play next (RecentWatchViewModel.saveRecentWatch): the streams of the playing
 * item's category and tab, read from the stream tables, posted to the view model's loading LiveData, which the
 * player observes as its playlist.
 */
class ResultPoster(
    private val repository: RecentWatchViewModel,
    private val type: String?,
    private val categoryId: String?,
    private val streamType: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.loadingLiveData.postValue(
            repository.repository.streamDatabase.searchStreams(streamType, type ?: "movie", categoryId, "")
        )
    }
}
