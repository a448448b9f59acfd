/*
 * Loads a category's streams on the IO dispatcher, stores them on the view model, then posts null
 * so observers know the list changed.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun StreamListLoader(
    x: CategoryListViewModel,
    categoryId: String,
    contentType: String,
    loadMode: String,
    sortOption: String
) {
    val repo = x.repository as DatabaseProvider
    val streams = withContext(repo.dispatchers.ioDispatcher) {
        loadStreams(contentType, repo, categoryId, sortOption, loadMode)
    }
    x.streamList = streams
    x.streamListUpdated.postValue(null)
}
