/*
 * Logs a stored profile into its panel using the profile's p1, p2 and its server from getP31.
 */
package unnamed

import com.aldator.ultraxcplayer.models.MultiUserDBModel
import com.aldator.ultraxcplayer.models.UserAuthModelClass

/** The panel login of a stored profile for [UserRepositoryImpl.refreshUserSession]. */
class MultiUserLoginCall(
    private val repository: UserRepositoryImpl,
    private val user: MultiUserDBModel
) : suspend () -> ApiResponse<UserAuthModelClass> {
    /**
     * A null userid is sent as an empty string.
     */
    override suspend fun invoke(): ApiResponse<UserAuthModelClass> =
        repository.remoteDataSource.getApi(user.getP31()).login(user.p1, user.p2, user.userid ?: "")
}
