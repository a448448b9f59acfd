package unnamed

import androidx.lifecycle.viewModelScope
import com.aldator.ultraxcplayer.models.MultiUserDBModel
import unnamed.MultiUserViewModel
import kotlinx.coroutines.launch

/**
 * Loads the given multi user.
 * Non-https sources get a connection check first; https sources are refreshed
 * by the repository, which reports back through a callback.
 */
suspend fun MultiUserViewModel.loadMultiUser(
    user: MultiUserDBModel,
    isUpdate: Boolean,
    shouldDelete: Boolean
) {
    _loadingLive.postValue(true)
    val url = user.p3
    val userName = user.name

    // Only URLs not starting with "https" take the connection-check path, which covers plain
    // "http" and any other scheme.
    if (!url.startsWith("https")) {
        val status = checkUrlConnection(userRepository, url)
        viewModelScope.launch {
            finishLoad(status, isUpdate, shouldDelete, this@loadMultiUser, url, userName, user)
        }
        // Returning here stops the https refresh below from calling finishLoad a second time for
        // the same user.
        return
    }

    // finishLoad runs only when the callback fires, so this function can return before loading
    // finishes.
    userRepository.refreshUserSession(url) { status ->
        viewModelScope.launch {
            finishLoad(status, isUpdate, shouldDelete, this@loadMultiUser, url, userName, user)
        }
    }
}
