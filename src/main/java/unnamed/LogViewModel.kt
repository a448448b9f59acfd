package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aldator.ultraxcplayer.models.MultiUserDBModel
import kotlinx.coroutines.launch

/**
 * Add-user form: the entered profile, its server URLs tried in turn ([currentIndex] into [p3Entries]), the
 * field error code (0 name, 1 username, 2 password, 3 URL, 4 URL with spaces), progress and the login result
 * (true: a new profile saved, false: logged in).
 */
class LogViewModel(
    @JvmField val repository: LogRepository,
    @JvmField val toast: ToastMaker
) : ViewModel() {
    @JvmField val user = MultiUserDBModel()
    @JvmField val validationError = MutableLiveData<Int>()
    @JvmField val progress = MutableLiveData<Boolean>()
    @JvmField val result = MutableLiveData<Boolean>()
    @JvmField var currentIndex = 0
    @JvmField var p3Entries = ArrayList<String>()

    val userModel get() = user
    val loading get() = progress
    val loggedIn get() = result
    val steps get() = p3Entries
    var retryIndex
        get() = currentIndex
        set(value) { currentIndex = value }
    val toaster get() = toast

    /** Logs in with the URL at [currentIndex]; [isNewUser] saves a profile instead of logging in. */
    fun submit(isNewUser: Boolean) {
        if (currentIndex in p3Entries.indices) user.p3 = p3Entries[currentIndex].trim()
        viewModelScope.launch { LoginResultHandler(isNewUser, this@LogViewModel).handle() }
    }

    fun retry(isNewUser: Boolean) = submit(isNewUser)
}
