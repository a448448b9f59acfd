package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * First step of a restore: ResultPublisher has the repository open its databases for writing
 * and posts whether that worked; the backup screen then starts the RestoreJob.
 */
class PrepareRestoreJob(
    private val viewModel: BackUpViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ResultPublisher(viewModel).invoke()
    }
}
