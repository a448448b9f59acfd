/*
 * Fetches the stream list of one type from the repository and reports the success data or a
 * failure back to the view model.
 */
package unnamed

import com.aldator.ultraxcplayer.models.StreamDataModel
import unnamed.ContentViewModel as ViewModel2

class PlaylistFetcher(
    private val viewModel: ViewModel2,
    private val type: String
) {
    suspend fun fetch() {
        // Missing preferences or a missing key yield an empty URL.
        val result = (viewModel.apiRepository as IptvRepository).getStreamList(
            type,
            AppPreferences.preferences?.getString("url", "") ?: "",
        )

        if (result is SuccessResult<*>) {
            val data = result.data as ArrayList<StreamDataModel>

            viewModel.handleApiResult(data, type)
        }

        if (result is ErrorResult<*>) {
            viewModel.onRequestFailed(type)
        }
    }

}
