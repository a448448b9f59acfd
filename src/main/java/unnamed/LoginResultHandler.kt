/*
 * Handles one login attempt for the view model's user model. A new user is first checked for an
 * existing profile. The repository result then either completes the login, shows an error, or
 * advances retryIndex and calls retry. Retries stop once retryIndex reaches the last index of
 * steps.
 */
package unnamed

import com.aldator.ultraxcplayer.R
import com.aldator.ultraxcplayer.models.UserAuthModelClass
import kotlinx.coroutines.withContext

class LoginResultHandler(
    private val isNewUser: Boolean,
    private val viewModel: LogViewModel
) {
    suspend fun handle() {
        val repository = viewModel.repository as UserRepositoryImpl
        val userModel = viewModel.userModel

        // Only new users are checked. An existing profile ends the attempt before any login call.
        if (isNewUser) {
            val profileExists = withContext((repository.dispatcherProvider as ApiHolder).dispatcher) {
                repository.profileExists(userModel)
            }
            if (profileExists as Boolean) {
                viewModel.toaster.showMessage(R.string.profile_exist)
                viewModel.loading.postValue(false)
                return
            }
        }

        val result = repository.loginUser(userModel, isNewUser)

        if (result is SuccessResult) {
            val userInfo = (result.data as UserAuthModelClass).userInfo

            // A missing userInfo or an auth value other than 1 counts as a failed step.
            if (userInfo == null || userInfo.auth != 1) {
                val last = viewModel.steps.size - 1

                // For example, with three steps the last index is 2. Indices 0 and 1 retry, and
                // index 2 shows the message.
                if (last == viewModel.retryIndex) {
                    viewModel.loading.postValue(false)
                    val toaster = viewModel.toaster
                    // auth 0 means bad credentials. Anything else falls through to the device
                    // text.
                    if (userInfo != null && userInfo.auth == 0) {
                        toaster.showMessage(R.string.validation_un_pw_error)
                    } else {
                        toaster.showText("Device Not Enabled Contact Your Provider")
                    }
                } else {
                    viewModel.retryIndex = viewModel.retryIndex + 1
                    viewModel.retry(isNewUser)
                }
            } else {
                // Status is compared ignoring case. Any non-active status gets the expiry message.
                if (userInfo.status.equals("Active", true)) {
                    viewModel.loading.postValue(false)

                    // If canProceed is false, loading is still cleared but nothing is saved or
                    // posted.
                    if (AppUtils.canProceed()) {
                        // Returning users set the userLogin flag. New users have their profile
                        // saved on the repository dispatcher.
                        if (!isNewUser) {
                            val editor = AppPreferences.editor
                            editor?.putBoolean("userLogin", true)
                            editor?.apply()
                        } else {
                            withContext((repository.dispatcherProvider as ApiHolder).dispatcher) {
                                repository.saveProfile(userModel)
                            }
                        }
                        viewModel.loggedIn.postValue(isNewUser)
                    }
                } else {
                    viewModel.loading.postValue(false)
                    viewModel.toaster.showMessage(R.string.account_expire_message)
                }
            }
        }

        // Errors use the same retry rule, and the repository maps the final error to a string
        // resource.
        if (result is ErrorResult) {
            val err = result.error
            val last = viewModel.steps.size - 1

            if (last == viewModel.retryIndex) {
                viewModel.loading.postValue(false)
                val stringRes = repository.errorToStringRes(err)
                viewModel.toaster.showMessage(stringRes)
            } else {
                viewModel.retryIndex = viewModel.retryIndex + 1
                viewModel.retry(isNewUser)
            }
        }
    }
}
