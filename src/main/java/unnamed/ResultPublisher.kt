package unnamed

import kotlinx.coroutines.withContext

// Loads a flag from the repository and posts it to the view model.
class ResultPublisher(
    private val viewModel: BackUpViewModel,
) {
    suspend operator fun invoke() {
        val backUpViewModel = viewModel

        val apiHolder = backUpViewModel.repository
        val io = apiHolder.dispatcherProvider.io
        // The read runs on io, and postValue hands the result to the main thread, so this is
        // callable from any context.
        val result: Boolean = withContext(io) { apiHolder.fetchBackupResult() }
        backUpViewModel.fetchResultLiveData.postValue(result)
    }
}
