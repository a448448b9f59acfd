package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * An item played to its end leaves the current user's recent watches: its row goes by stream id, or by series id
 * for the series types (RecentWatchDatabase.deleteRecentWatch). Launched in the player view model's scope when
 * playback ends (the continuation argument is unused).
 */
class LoadStreamCoroutine(
    private val viewModel: RecentWatchViewModel,
    private val streamId: String?,
    private val type: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { viewModel.repository.recentWatchDatabase.deleteRecentWatch(streamId, type) }
    }
}
