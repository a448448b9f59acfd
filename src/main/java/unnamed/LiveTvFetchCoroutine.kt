/*
 * Loads live TV for the content view model. After two preference early-outs, it waits, syncs the
 * live categories, waits again, then updates the live streams through the repository, passing
 * detailLive along. Each early exit and each success or error result posts statusCompleted to
 * detailLive, so observers see completion whether the fetch is skipped, succeeds or fails.
 */
package unnamed

import unnamed.ErrorResult
import unnamed.IptvRepository
import unnamed.SuccessResult
import com.aldator.ultraxcplayer.settings.AppSettings
import unnamed.ContentViewModel
import com.aldator.ultraxcplayer.vpn.AppPreferences
import kotlinx.coroutines.delay

/**
 * Syncs the live TV categories and streams, then posts the completed status.
 * Skipped when the liveDataApiStatus or hideLiveTv preference is set.
 */
suspend fun ContentViewModel.fetchLiveTv(): Any {
    val repository = apiRepository as IptvRepository
    val statusData = statusCompleted
    val liveTvStatus = detailLive

    if (AppPreferences.sharedPrefs?.getBoolean("liveDataApiStatus", false) == true) {
        liveTvStatus.postValue(statusData)
        return Unit
    }

    if (AppPreferences.sharedPrefs?.getBoolean("hideLiveTv", false) == true) {
        liveTvStatus.postValue(statusData)
        return Unit
    }

    delay(1500)

    val categoryAction = getCategoryAction("live")
    val loginUrl = AppSettings.loginPrefs?.getString("url", "") ?: ""
    repository.syncCategory(categoryAction, "live", loginUrl)

    delay(500)

    val streamAction = getStreamAction("live")
    val liveUrl = AppSettings.loginPrefs?.getString("url", "") ?: ""
    val status = repository.updateApiStatus(streamAction, liveTvStatus as androidx.lifecycle.MutableLiveData<String>?, liveUrl)

    if (status is SuccessResult<*>) liveTvStatus.postValue(statusData)
    if (status is ErrorResult<*>) liveTvStatus.postValue(statusData)
    // Returns Unit when skipped, otherwise the repository's status result.
    return status
}
