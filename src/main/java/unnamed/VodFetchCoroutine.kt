package unnamed

import androidx.lifecycle.MutableLiveData
import com.aldator.ultraxcplayer.settings.AppSettings
import com.aldator.ultraxcplayer.vpn.AppPreferences

/**
 * The first import's movie and series syncs (loadAllData runs them beside fetchLiveTv): each stores
 * its type's categories and streams, then posts the completed status to the import screen's line for
 * that type (categoryListLive for movies, syncStatusLive for series). A type whose data status is
 * already set is skipped, its line still reaching completed.
 */
suspend fun ContentViewModel.fetchVod(): Any = syncType("movie", "movieDataApiStatus", categoryListLive)

suspend fun ContentViewModel.fetchSeriesData(): Any = syncType("series", "seriesDataApiStatus", syncStatusLive)

@Suppress("UNCHECKED_CAST")
private suspend fun ContentViewModel.syncType(type: String, statusKey: String, statusLive: MutableLiveData<*>): Any {
    val line = statusLive as MutableLiveData<String>
    if (AppPreferences.sharedPrefs?.getBoolean(statusKey, false) == true) {
        line.postValue(statusCompleted)
        return Unit
    }
    val repository = apiRepository as IptvRepository
    val url = AppSettings.loginPrefs?.getString("url", "") ?: ""
    repository.syncCategory(getCategoryAction(type), type, url)
    val status = repository.updateApiStatus(getStreamAction(type), line, url)
    line.postValue(statusCompleted)
    return status
}
