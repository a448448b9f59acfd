package unnamed

import com.aldator.ultraxcplayer.models.StreamDataModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The movie screen's panel-info load, launched in the view model's scope (the continuation argument is unused). */
class LoadMovieTask(
    private val viewModel: MovieDetailViewModel,
    private val model: StreamDataModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadMovie(model)
    }
}
