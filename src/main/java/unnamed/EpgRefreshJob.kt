package unnamed

import unnamed.ContentViewModel as ViewModel2

/**
 * Loads EPG entries on the repository's dispatcher, stores them when any were found,
 * then records the EPG status and notifies observers.
 */
suspend fun EpgRefreshJob(viewModel: ViewModel2) {
    val repository = viewModel.contentRepository as ContentRepository
    val parsedPrograms = CoroutineSupport.switchContext(
        (repository.dispatchers as DispatcherSet).background,
        FeedLoadCoroutine(2, null)
    ) as ArrayList<*>
    // Progress is posted after the load finishes, whether or not any entries were found.
    viewModel.progressLive.postValue(true)
    if (parsedPrograms.isNotEmpty()) {
        CoroutineSupport.switchContext(
            (repository.dispatchers as DispatcherSet).background,
            EpgInsertCoroutine(repository, parsedPrograms, null)
        )
    }
    // When the editor is null the status flag is not stored, but observers are still notified.
    AppPreferences.editor?.apply {
        putBoolean("epg_api_status", true)
        apply()
    }
    viewModel.categoryResultLive.postValue(true)
}
