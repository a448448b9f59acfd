package unnamed

import com.aldator.ultraxcplayer.R

class SaveFilesTask(
    private val viewModel: ContentViewModel,
    private val directoryPath: String
) {
    suspend fun run() {
        // Download the list, then store it when it is not empty
        val progressListener = ProgressListener(viewModel, 1)
        val updateList = viewModel.apiRepository.sendRawGetRequest(directoryPath, progressListener)

        // Null and empty lists both post false without saving.
        if (updateList == null || updateList.isEmpty()) {
            viewModel.errorLive.postValue(false)
        } else {
            // The saving message is posted before the save starts.
            viewModel.selectedTypeLive.postValue(viewModel.toastMaker.getString(R.string.saving_file))
            StreamSorter(viewModel.contentRepository as ApiService, updateList).sort()
            // true is posted only after the save returns.
            viewModel.errorLive.postValue(true)
        }
    }
}
