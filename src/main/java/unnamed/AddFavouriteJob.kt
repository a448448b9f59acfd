/*
 * Imports a non-null stream model as a one-item "favourite" list through the view model's API
 * service, then shows a success toast; a null model does nothing.
 */
package unnamed

import com.aldator.ultraxcplayer.R
import com.aldator.ultraxcplayer.models.StreamDataModel

class AddFavouriteJob(private val viewModel: MovieDetailViewModel, private val model: StreamDataModel?) {

    suspend operator fun invoke() {
        model?.let {
            val streams = arrayListOf(model)
            viewModel.apiService.importStreams(streams, "favourite", false)
            viewModel.toastMaker.showSuccess(R.string.add_to_fav)
        }
    }
}
