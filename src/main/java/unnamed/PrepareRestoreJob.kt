package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * First step of a restore: ResultPublisher has the repository empty the stream lists the backup
 * refills and posts whether that worked; the backup screen then starts the RestoreJob.
 */
class PrepareRestoreJob(
    private val viewModel: BackUpViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ResultPublisher(viewModel).invoke()
    }
}
