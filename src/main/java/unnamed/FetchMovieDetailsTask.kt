package unnamed

import com.aldator.ultraxcplayer.tmdb.models.TMDBInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Fetches a series' TMDB details (tv/{id} with credits) by its TMDB id and posts them to the detail view model's TMDB
 * live data; no id or a failed call posts null. Launched in the view model's scope (the continuation is unused).
 */
class FetchMovieDetailsTask(
    private val viewModel: MovieDetailViewModel,
    private val tmdbId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (tmdbId.isNullOrEmpty()) {
            viewModel.favoriteData.postValue(null)
            return
        }
        val details = viewModel.repository.execute { viewModel.repository.remoteDataSource.fetchTmdbTvInfo(tmdbId) }
        viewModel.favoriteData.postValue((details as? SuccessResult<*>)?.value as? TMDBInfoModel)
    }
}
