package unnamed

import com.aldator.ultraxcplayer.R
import com.aldator.ultraxcplayer.models.StreamDataModel

class AddFavouriteJob(private val viewModel: StreamViewModel, private val model: StreamDataModel?) {

    suspend operator fun invoke() {
        // A null model adds nothing and shows no toast.
        model?.let {
            val streams = mutableListOf(model)
            viewModel.databaseProvider.importStreams(streams, "favourite", false)
            viewModel.toastMaker.show(R.string.add_to_fav)
        }
    }
}
