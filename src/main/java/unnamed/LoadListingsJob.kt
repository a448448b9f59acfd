package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The catch-up screen's archive load, launched in the view model's scope (the continuation argument is unused). */
class LoadListingsJob(
    private val viewModel: CatchUpViewModel,
    private val streamId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadListings(streamId)
    }
}
