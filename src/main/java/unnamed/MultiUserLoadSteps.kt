package unnamed

import com.aldator.ultraxcplayer.R
import com.aldator.ultraxcplayer.models.MultiUserDBModel
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The steps of an M3U profile's opening (MultiUserLoadCoroutine.kt): the reachability check of a plain
 * (non-https) playlist URL, the https playlist check, and the end of the load that stores the M3U login.
 */

/** Whether the playlist server answers (UrlConnectionCheckContinuation.kt's POST check), off the main thread. */
suspend fun checkUrlConnection(repository: UserRepositoryImpl, url: String): Boolean =
    withContext(repository.dispatchers.io) { isUrlReachable(url) }

/** An https playlist: [callback] gets whether a GET of [url] answers with a success status. */
suspend fun UserRepositoryImpl.refreshUserSession(url: String, callback: (Boolean) -> Unit) {
    val reachable = withContext(dispatchers.io) {
        try {
            OkHttpClient().newCall(Request.Builder().url(url).get().build()).execute().use { it.isSuccessful }
        } catch (e: Exception) {
            false
        }
    }
    callback(reachable)
}

/**
 * A reachable playlist becomes the logged-in M3U account (login_type "xtream code m3u", its URL and profile id
 * stored; [shouldDelete] first drops the previous account's streams) and the screen goes on; an unreachable one
 * shows the invalid-URL message.
 */
suspend fun finishLoad(
    status: Boolean,
    isUpdate: Boolean,
    shouldDelete: Boolean,
    viewModel: MultiUserViewModel,
    url: String,
    userName: String?,
    user: MultiUserDBModel
) {
    viewModel.loadingLive.postValue(false)
    if (!status) {
        viewModel.messageLive.postValue(viewModel.toast.getString(R.string.invalid_url))
        return
    }
    val repository = viewModel.repository
    if (shouldDelete) withContext(repository.dispatchers.io) { repository.clearStreams() }
    AppPreferences.editor?.apply {
        putString("userId", user.userid)
        putString("login_type", "xtream code m3u")
        putString("url", url)
        apply()
    }
    AppSettings.editor?.apply {
        putString("name", userName ?: "")
        putString("url", url)
        apply()
    }
    viewModel.closeLive.postValue(true)
}
