package unnamed

import com.aldator.ultraxcplayer.R
import com.aldator.ultraxcplayer.models.StreamDataModel

suspend fun MovieDetailViewModel.fetchStreamData(backdropPath: String, emptyData: StreamDataModel){
    loading.postValue(true)

    val result = repository.parseSeriesData(
        AppPrefs.sharedPreferences?.getString("url", "") ?: "",
        backdropPath,
        emptyData
    )

    // Every path clears loading, so the spinner set above never stays on.
    result.let {
        if (it is SuccessResult<*>) {
            val data = it.data as StreamDataModel
            loading.postValue(false)
            streamLive.postValue(data)
        }

        if (it is ErrorResult) {
            val error = it.error
            toastMaker.showToast(R.string.error_server_internal)
            // On error, the caller's emptyData is posted so observers still get a value after the
            // toast.
            streamLive.postValue(emptyData)
            loading.postValue(false)
        }
    }
}

/**
 * The series detail screen's launch of [fetchStreamData] in the view model's scope: the series' panel info with
 * [backdropPath] as the episodes' backdrop (the continuation argument is unused).
 */
class FetchStreamDataCoroutine(
    private val viewModel: MovieDetailViewModel,
    private val backdropPath: String?,
    private val model: StreamDataModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchStreamData(backdropPath ?: "", model)
}
