/*
 * Loads the series of one category on the repository's dispatcher, passing a new EpgView built on
 * the view model as the callback argument.
 */
package unnamed

import kotlinx.coroutines.withContext

class SeriesLoadTask(
    private val repository: RecentWatchViewModel,
    private val categoryId: String
) {
    suspend fun run() {
        val apiRepo = repository.apiRepository
        val callback = EpgView(repository)
        withContext(apiRepo.dispatcherProvider.dispatcher) {
            apiRepo.loadSeries(categoryId, callback)
        }
    }
}
