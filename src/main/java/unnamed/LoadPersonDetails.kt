package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The cast member page's details load, launched in the view model's scope (the continuation argument is unused). */
class LoadPersonDetails(
    private val viewModel: SeriesViewModel,
    private val personId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPersonDetails(personId)
    }
}
