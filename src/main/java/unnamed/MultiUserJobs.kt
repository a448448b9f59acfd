package unnamed

import com.aldator.ultraxcplayer.models.MultiUserDBModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reloads the saved profiles. */
class MultiUserRefreshCoroutine(
    private val model: MultiUserViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.refreshUsers()
}

/** Opens an Xtream profile: session refresh, then the next screen. */
class MultiUserOpenCoroutine(
    private val model: MultiUserViewModel,
    private val user: MultiUserDBModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.openUser(user)
}

/** Opens an M3U profile (body: MultiUserLoadCoroutine.kt). */
class MultiUserLoadCoroutine(
    private val model: MultiUserViewModel,
    private val user: MultiUserDBModel,
    private val isUpdate: Boolean,
    private val shouldDelete: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadMultiUser(user, isUpdate, shouldDelete)
}

/** Deletes a profile and reloads the list. */
class MultiUserDeleteCoroutine(
    private val model: MultiUserViewModel,
    private val id: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.deleteUser(id)
}

/** Account page refresh (body: UserAuthRefresher.refresh). */
class AccountRefreshCoroutine(private val model: MultiUserViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = UserAuthRefresher(model).refresh()
}
