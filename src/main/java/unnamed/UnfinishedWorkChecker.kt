package unnamed

import kotlin.math.min

class UnfinishedWorkChecker(
    private val cause: Throwable?,
    private val attempt: Long
) {
    suspend fun check(): Boolean {
        val logger = WorkLogger.get()
        // cause may be null.
        logger.debug(UnfinishedWorkMonitor.TAG, "Cannot check for unfinished work", cause)

        // Back off linearly with the attempt count, capped at the maximum delay
        val delay = min(
            attempt * 30000,
            UnfinishedWorkMonitor.MAX_DELAY_MS
        )
        // Retries whatever the cause.
        MediaSupport.delay(delay)

        // Always retry
        return true
    }
}
