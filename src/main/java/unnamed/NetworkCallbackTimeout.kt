/*
 * Suspends for one second, logs at debug level, then sends ConstraintsUnmet(7) through the
 * callback cast to ConstraintsChannel. Cancelling the coroutine during the delay skips both the
 * log and the send.
 */
package unnamed

import kotlinx.coroutines.delay

// Reports unmet constraints when no network callback arrived within 1000 ms.
class NetworkCallbackTimeout(
    private val controller: NetworkConstraintController,
    private val constraintsCallback: ConstraintsCallback,
) {
    suspend fun run() {
        delay(1000L)
        WorkLogger.get().debug(ConstraintLogging.TAG, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
        (constraintsCallback as ConstraintsChannel).send(ConstraintsUnmet(7))
    }
}
