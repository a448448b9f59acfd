package unnamed

import com.aldator.ultraxcplayer.models.MultiUserDBModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The edit screen's save job (EditProfileActivity), launched in the view model's scope. */
class SaveProfileTask(
    private val model: EditProfileViewModel,
    private val user: MultiUserDBModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.saveProfile(user)
}
