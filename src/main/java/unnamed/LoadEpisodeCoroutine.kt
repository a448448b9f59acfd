package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * An episode played to its end leaves the current user's recent episodes (RecentWatchDatabase.deleteEpisodeWatch).
 * Launched in the player view model's scope when playback ends (the continuation argument is unused).
 */
class LoadEpisodeCoroutine(
    private val viewModel: RecentWatchViewModel,
    private val episodeId: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { viewModel.repository.recentWatchDatabase.deleteEpisodeWatch(episodeId) }
    }
}
