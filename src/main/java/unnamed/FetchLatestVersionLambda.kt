package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The added players are read on the IO context, and the list is posted to LiveData.
 */
suspend fun ExternalPlayerViewModel.fetchLatestVersion() {
        players.postValue(
            withContext(appUpdateUseCase.dispatcherProvider.io) { appUpdateUseCase.loadExternalPlayers() }
        )
    }

/** The external player screen's refresh on resume (AddedExternalPlayerActivity), launched in the view model's scope. */
class FetchLatestVersionLambda(
    private val viewModel: ExternalPlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchLatestVersion()
}
