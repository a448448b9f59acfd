package unnamed

import com.aldator.ultraxcplayer.ndplayer.models.FileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Stores the local player's position for the current file (its id) off the main thread, launched in the file
 * player's view-model scope. No file stores nothing. [fromSeek] and [type] tell what moved the position and what
 * kind of file plays; the row keeps the position only. The continuation argument is unused.
 */
class SaveProgressJob(
    private val file: FileModel?,
    private val viewModel: PlayerViewModel,
    private val fromSeek: Boolean,
    private val type: String?,
    private val position: Long?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = file?.id ?: return
        val repo = viewModel.repo
        withContext(repo.dispatcherProvider.io) { repo.db.saveWatchTime(id, position ?: 0L) }
    }
}
