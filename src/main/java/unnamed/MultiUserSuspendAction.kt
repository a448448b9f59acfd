package unnamed

import com.aldator.ultraxcplayer.activities.MultiUserActivity
import unnamed.MultiUserViewModel as UserSessionHolder

class MultiUserSuspendAction(
    private val host: UserSessionHolder,
    private val activity: MultiUserActivity
) {
    suspend operator fun invoke() {
        // The profile screen's config and version check (AppVersionCheckCoroutine's body).
        host.checkAppVersion(activity)
    }
}
