/*
 * Either signals completion or loads backdrop movies, depending on a stored preference flag.
 * Loading creates the backdrop table, then fetches the movie list, both on the repository's IO
 * dispatcher, and gives the list to the view model.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.ContentViewModel as ViewModel2
import com.aldator.ultraxcplayer.models.StreamDataModel as Movie

class BackdropMovieLoader(
    private val viewModel: ViewModel2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {

        val preferences = AppPreferences.preferences
        // A null preferences object reads as false, so loading runs.
        val isApiDataStored = preferences?.getBoolean("backdropApiStatus", false) ?: false

        if (isApiDataStored) {

            viewModel.loadCompleteLive.postValue(true)
        } else {

            val repository = viewModel.contentRepository as ApiService
            val context = repository.dispatcherProvider.io

            withContext(context) {
                BackDropTableCreator(repository, null).invoke(this, null)
            }

            val movieList = withContext(context) {
                MovieListFetcher(repository, "movie").fetch()
            }

            // Runs back on the caller's context once both IO blocks finish.
            viewModel.backdropList = movieList as ArrayList<Movie?>
            viewModel.loadNextBackdrop()
        }
    }
}
