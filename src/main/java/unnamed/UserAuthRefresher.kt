/*
 * Refreshes the session of the user whose id is saved in preferences, reporting the outcome
 * through the view model's LiveData and toasts. The user is loaded on the io dispatcher, and if
 * none is found nothing else happens. Otherwise loading is shown, the session is refreshed, and
 * each result branch posts loading false.
 */
package unnamed

import com.aldator.ultraxcplayer.R
import com.aldator.ultraxcplayer.models.UserAuthModelClass
import kotlinx.coroutines.withContext

class UserAuthRefresher(
    private val viewModel: MultiUserViewModel
) {
    suspend fun refresh() {
        val repository = viewModel.repository
        val prefs = AppPreferences.prefs
        // Missing preferences or a missing key fall back to "-1", which is passed to getUserById
        // as is.
        val id = prefs?.getString("userId", "-1") ?: "-1"
        
        val user = withContext(repository.dispatchers.io) { repository.getUserById(id) } ?: return
        var showMessages = false
        viewModel.loading.postValue(true)
        // showMessages is true by the time it is read, so every message check below passes.
        showMessages = true
        
        when (val res = repository.refreshUserSession(user)) {
            is SuccessResult -> {
                val authModel = res.value as UserAuthModelClass
                val userInfo = authModel.userInfo
                
                // auth must equal 1. A null userInfo or any other auth value is treated as bad
                // credentials, and expiry becomes -1.
                if (userInfo != null && userInfo.auth == 1) {
                    if (userInfo.status.equals("Active", ignoreCase = true)) {
                        viewModel.authenticated.postValue(true)
                        
                        val expDate = userInfo.expDate
                        // An absent or empty expiry date posts 365. A non-empty date leaves expiry
                        // untouched here.
                        if (expDate == null || expDate.isEmpty()) {
                            viewModel.expiry.postValue(365L)
                        }
                        
                        if (showMessages) {
                            viewModel.toast.showSuccess(R.string.Refreshed)
                        }
                    } else {
                        viewModel.expiry.postValue(-1L)
                        viewModel.toast.showError(R.string.account_expire_message)
                    }
                } else {
                    if (showMessages) {
                        viewModel.toast.showError(R.string.validation_un_pw_error)
                    }
                    viewModel.expiry.postValue(-1L)
                }
                viewModel.loading.postValue(false)
            }
            is ErrorResult -> {
                viewModel.authenticated.postValue(false)
                viewModel.loading.postValue(false)
                
                if (showMessages) {
                    viewModel.toast.showErrorMessage("Something went wrong, Please try again")
                }
            }
            is RetryResult -> viewModel.loading.postValue(false)
        }
    }
}
