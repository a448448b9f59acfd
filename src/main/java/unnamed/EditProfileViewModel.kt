package unnamed

import androidx.lifecycle.ViewModel
import com.aldator.ultraxcplayer.models.MultiUserDBModel
import kotlinx.coroutines.withContext

/** Edit-profile screen: saves the edited profile into the multi_users row of its userid. */
class EditProfileViewModel(@JvmField val repository: LogRepository) : ViewModel() {

    /** The update runs off the main thread; its body is UpdateMultiUserProfile's. */
    suspend fun saveProfile(model: MultiUserDBModel) {
        val repository = repository as UserRepositoryImpl
        withContext(repository.dispatchers.io) {
            UpdateMultiUserProfile(repository, model, null).invokeSuspend(Unit)
        }
    }
}
