package unnamed

import kotlin.coroutines.coroutineContext

internal class SafeCollector(
    private val upstream: FlowCollectorAdapter,
    private val downstream: FlowRetryStep
) : FlowCollector3 {

    /**
     * The downstream step runs normally only after upstream collection finishes without throwing.
     */
    override suspend fun collect(value: FlowCollector2) {
        try {
            upstream.collect(value)
        } catch (ex: Throwable) {
            // On upstream failure the downstream is torn down with the error, then the same
            // exception is rethrown.
            val error = CollectorFailure(ex)
            teardownAndFail(error, downstream, ex)
            throw ex
        }
        // Runs the final step with a collector bound to the current context, released afterwards
        val collector = ScopedCollector(value, coroutineContext)
        try {
            downstream(collector, null)
        } finally {
            collector.releaseIntercepted()
        }
    }
}
