/*
 * Loads the channel list for one category, using the server URL stored in preferences, and posts
 * the list or null to the view model's live data while setting the loading flag around the
 * request.
 */
package unnamed

import com.aldator.ultraxcplayer.R
import java.util.ArrayList

class ChannelListLoader(
    private val viewModel: CatchUpViewModel,
    private val categoryUrl: String
) {
    suspend fun load() {
        viewModel.loadingLive.postValue(true)
        // A missing preference store or key falls back to an empty string.
        val rawUrl = AppPrefs.sharedPreferences?.getString("url", "") ?: ""
        val state = viewModel.repository.getChannelList(categoryUrl, rawUrl)
        if (state is SuccessResult) {
            val value = state.value as ArrayList<*>
            viewModel.loadingLive.postValue(false)
            viewModel.channelsLive.postValue(value)
        }
        if (state is ErrorResult) {
            val err = state.value
            // On error, a toast is shown and null is posted for channels.
            viewModel.toastMaker.show(R.string.error_server_internal)
            viewModel.channelsLive.postValue(null)
            viewModel.loadingLive.postValue(false)
        }
    }
}
