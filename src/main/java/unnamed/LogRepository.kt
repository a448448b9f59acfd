package unnamed

import com.aldator.ultraxcplayer.models.MultiUserDBModel
import com.aldator.ultraxcplayer.models.UserAuthModelClass

/** Accounts: panel login and session refresh, and the stored profiles. */
interface LogRepository {
    fun errorToStringRes(error: Any?): Int
    suspend fun loginUser(user: MultiUserDBModel, isMultiLogin: Boolean): Result<UserAuthModelClass>
    suspend fun refreshUserSession(user: MultiUserDBModel): Result<UserAuthModelClass>
}
