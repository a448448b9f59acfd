package unnamed

import com.aldator.ultraxcplayer.models.StreamDataModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The detail screens' TMDB lookup, launched in the view model's scope (the continuation argument is unused). */
class FetchMovieInfoTask(
    private val viewModel: MovieDetailViewModel,
    private val model: StreamDataModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchMovieInfo(model)
    }
}
