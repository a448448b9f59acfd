package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.aldator.ultraxcplayer.models.MultiUserDBModel
import com.aldator.ultraxcplayer.models.UserAuthModelClass
import com.aldator.ultraxcplayer.models.update.AppVersionModel
import kotlinx.coroutines.withContext

/**
 * Profiles screen and account page: the saved profiles, opening and deleting one, the remote config check
 * and the session refresh.
 */
class MultiUserViewModel(
    appVersionRepository: AppVersionRepository,
    @JvmField val toast: ToastMaker
) : ViewModel() {
    val repository: UserRepositoryImpl = appVersionRepository as UserRepositoryImpl
    val userRepository: UserRepositoryImpl get() = repository

    /** The saved profiles. */
    @JvmField val usersLive = MutableLiveData<ArrayList<MultiUserDBModel>>()
    /** A call in progress. */
    @JvmField val loadingLive = MutableLiveData<Boolean>()
    /** A message for the user. */
    @JvmField val messageLive = MutableLiveData<String>()
    /** The config when this build is not among the allowed versions (the update screen opens). */
    @JvmField val selectedLive = MutableLiveData<AppVersionModel>()
    /** A profile was opened and its session saved: the screen goes on. */
    @JvmField val closeLive = MutableLiveData<Boolean>()
    /** Session refresh on the account page: true once the account is confirmed Active. */
    @JvmField val authenticated = MutableLiveData<Boolean>()
    /** Days left, or -1 for an expired or refused account. */
    @JvmField val expiry = MutableLiveData<Long>()

    val _loadingLive get() = loadingLive
    val loading get() = loadingLive
    val _updateLive get() = selectedLive
    @JvmField val accountInfo = loadingLive
    @JvmField val loadingState = authenticated

    suspend fun refreshUsers() {
        usersLive.postValue(withContext(repository.dispatchers.io) { repository.getAllUsers() })
    }

    suspend fun deleteUser(id: String) {
        withContext(repository.dispatchers.io) { repository.deleteUser(id) }
        refreshUsers()
    }

    /** Logs the profile in; an authenticated, Active account's info is stored and the screen goes on. */
    suspend fun openUser(user: MultiUserDBModel) {
        loadingLive.postValue(true)
        val result = repository.refreshUserSession(user)
        loadingLive.postValue(false)
        when (result) {
            is SuccessResult -> {
                val info = (result.value as UserAuthModelClass).userInfo
                if (info != null && info.auth == 1 && info.status.equals("Active", ignoreCase = true)) {
                    AppPreferences.editor?.putString("userId", user.userid)?.apply()
                    AppPreferences.editor?.putString("login_type", user.type ?: "xtream code api")?.apply()
                    closeLive.postValue(true)
                } else if (info != null && info.auth == 1) {
                    messageLive.postValue(toast.getString(com.aldator.ultraxcplayer.R.string.account_expire_message))
                } else {
                    messageLive.postValue(toast.getString(com.aldator.ultraxcplayer.R.string.validation_un_pw_error))
                }
            }
            is ErrorResult -> messageLive.postValue(toast.getString(repository.errorToStringRes(result.error)))
            is RetryResult -> {}
        }
    }
}
