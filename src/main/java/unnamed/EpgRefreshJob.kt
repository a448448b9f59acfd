package unnamed

import unnamed.ContentViewModel as ViewModel2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Loads EPG entries on the repository's dispatcher, stores them when any were found,
 * then records the EPG status and notifies observers.
 */
suspend fun EpgRefreshJob(viewModel: ViewModel2) {
    val repository = viewModel.contentRepository as ApiService
    val parsedPrograms = withContext(
        repository.dispatcherProvider.io,
        FeedLoadCoroutine(2, null)
    ) as ArrayList<*>
    // Progress is posted after the load finishes, whether or not any entries were found.
    viewModel.progressLive.postValue(true)
    if (parsedPrograms.isNotEmpty()) {
        withContext(
            repository.dispatcherProvider.io,
            EpgInsertCoroutine(repository, parsedPrograms, null) as suspend CoroutineScope.() -> Any?
        )
    }
    // When the editor is null the status flag is not stored, but observers are still notified.
    AppPreferences.editor?.apply {
        putBoolean("epg_api_status", true)
        apply()
    }
    viewModel.categoryResultLive.postValue(true)
}
