/*
 * Only when the watch time is above 100 and a channel is given, it checks on IO whether the stream
 * exists. It runs the live check only if the stream does, then loads the watch time.
 */
package unnamed

import com.aldator.ultraxcplayer.models.StreamDataModel
import kotlinx.coroutines.withContext

suspend fun WatchTimeCheck(
    watchTime: Long,
    currentChannel: StreamDataModel?,
    recentWatchViewModel: RecentWatchViewModel,
    shouldUpdateLiveData: Boolean
) {
    val repository = recentWatchViewModel.repository

    if (watchTime > 100) {
        if (currentChannel != null) {
            val existingStream = withContext(repository.dispatcherProvider.io) {
                checkStreamExists(repository, currentChannel.streamId, currentChannel.streamType)
            }
            if (existingStream) {
                withContext(repository.dispatcherProvider.io) {
                    checkLiveStream(repository, currentChannel.streamId, "live")
                }
            }
            // Runs whether or not the stream existed, on the caller's dispatcher.
            repository.loadWatchTime(currentChannel)
        }
    }
    // Posted only when true, so observers never get false from here.
    if (shouldUpdateLiveData) {
        recentWatchViewModel.watchUpdated.postValue(shouldUpdateLiveData)
    }
}
