/*
 * Fetches the EPG for one live stream; on success its listings are posted to the view model's
 * LiveData and saved through the repository with the playback callbacks, while a failure is only
 * logged. The server URL and stream id come from preferences and the stream model, and both are
 * converted when the login type is M3U.
 */
package unnamed

import com.aldator.ultraxcplayer.models.SingleEPGModel
import com.aldator.ultraxcplayer.models.StreamDataModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.CollectionUtils.log

class EpgLoader(
    private val repository: RecentWatchViewModel,
    private val streamModel: StreamDataModel
) : suspend (CoroutineScope) -> Unit {
    /** The form the live player launches in the view model's scope (the continuation argument is unused). */
    constructor(repository: RecentWatchViewModel, streamModel: StreamDataModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(repository, streamModel)

    override suspend fun invoke(scope: CoroutineScope) = load(scope)

    suspend fun load(scope: CoroutineScope) {
        // A missing preference or preferences object falls back to the Xtream API login type, so
        // nothing is converted.
        val loginType = AppPreferences.prefs?.getString("login_type", "xtream code api")
            ?: "xtream code api"

        // M3U logins use a converted url and stream id
        val url = (AppPrefs.prefs?.getString("url", "") ?: "").let {
            if (loginType == "xtream code m3u") AppUtils.toServerUrl(it) else it
        }

        val currentLoginType = AppPreferences.prefs?.getString("login_type", "xtream code api")
            ?: "xtream code api"

        val rawId = streamModel.streamId
        val loginTypeParam = if (currentLoginType == "xtream code m3u") {
            AppUtils.extractStreamId(rawId)
        } else rawId

        val result = repository.apiRepository.getSingleEpg(url, loginTypeParam)

        if (result is SuccessResult) {
            // The cast expects a successful single-EPG call to carry a SingleEPGModel; the same
            // listings are both posted and saved.
            val epgData = (result.data as SingleEPGModel).epgListings
            repository.watchTimeLiveData.postValue(epgData)

            repository.repository.saveEpg(
                false,
                epgData,
                repository.playbackCallbacks
            )
        }

        if (result is ErrorResult) {
            // An error result leaves the LiveData and saved EPG unchanged.
            log(scope, "Epg api Failed")
        }
    }
}
