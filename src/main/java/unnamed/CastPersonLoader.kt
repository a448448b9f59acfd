/*
 * Fetches image data for one person id and posts it to the view model's live data, setting the
 * loading flag before the request and clearing it afterward.
 */
package unnamed

import com.aldator.ultraxcplayer.tmdb.models.TMDBCastPersonResponse

class CastPersonLoader(
    private val viewModel: MovieDetailViewModel,
    private val personId: Int
) {
    suspend fun load() {
        viewModel.loadingLive.postValue(true)
        val state = viewModel.repository.getPersonImages(personId)
        if (state is SuccessResult) {
            viewModel.loadingLive.postValue(false)
            viewModel.castPersonLive.postValue(state.value as TMDBCastPersonResponse)
        }
        // Only these two result types are handled, so any other result leaves loading at true.
        if (state is ErrorResult) {
            viewModel.loadingLive.postValue(false)
            viewModel.castPersonLive.postValue(null)
        }
    }
}
