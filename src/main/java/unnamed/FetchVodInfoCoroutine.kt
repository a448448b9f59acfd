/*
 * Loads movie info for a stream from the saved server URL and hands the result list, or a failure,
 * to the view model under "get_vod_info".
 */
package unnamed

import com.aldator.ultraxcplayer.models.StreamDataModel
import unnamed.ContentViewModel as ViewModel2

suspend fun ViewModel2.fetchVodInfo(data: StreamDataModel){
    val result = (apiRepository as IptvRepository).parseMovieData(
        data,
        AppPrefs.sharedPreferences?.getString("url", "") ?: ""
    )
    result.let {
        if (it is SuccessResult<*>) {
            handleApiResult(it.data as ArrayList<Any>, "get_vod_info")
        }
        if (it is ErrorResult) {
            onRequestFailed("get_vod_info")
        }
    }
}
