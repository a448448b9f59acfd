package unnamed

import com.aldator.ultraxcplayer.activities.MultiUserActivity

class MultiUserSuspendAction(
    private val host: UserSessionHolder,
    private val activity: MultiUserActivity
) {
    suspend operator fun invoke() {
        // Throws ClassCastException unless the host's session data source is a
        // DefaultSessionDataSource.
        val result = (host.sessionDataSource as DefaultSessionDataSource).load()
        // The outcome is checked but never acted upon
        val hasFailed = result is FailureValue
    }
}
