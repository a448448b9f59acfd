package unnamed

import kotlin.coroutines.coroutineContext

/**
 * kind selects the operator, and first and second are cast to match it, so a mismatched pair
 * throws ClassCastException at collect time.
 */
class FlowOperator(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : FlowSource {

    /**
     * Builds kind 5, which passes upstream values through transform.
     */
    constructor(upstream: FlowSource, transform: suspend (Any?) -> Any?) : this(5, upstream, transform)

    override suspend fun collect(collector: FlowSink) {
        when (kind) {
            0 -> {
                // Runs the start action on a safe sink, then collects the upstream flow.
                val safeSink = SafeSink(collector, coroutineContext)
                try {
                    (first as suspend (FlowSink) -> Unit).invoke(safeSink)
                } finally {
                    // Released even when the start action throws, and before upstream collection
                    // starts.
                    safeSink.releaseIntercepted()
                }
                (second as FlowSource).collect(collector)
            }
            1 -> {
                // Hands an error thrown by the upstream flow to the handler.
                val cause = collectCatching(first as FlowSource, collector)
                if (cause != null) {
                    (second as ErrorHandler).handle(collector, cause)
                }
            }
            2 -> {
                // Collects again while the predicate accepts the error and the attempt number.
                var attempt = 0L
                while (true) {
                    // A null cause means the upstream completed normally, which ends the loop;
                    // attempt is 0 for the first failure.
                    val cause = collectCatching(first as FlowSource, collector) ?: break
                    if (!(second as suspend (FlowSink, Throwable, Long) -> Boolean).invoke(collector, cause, attempt)) {
                        // An error the predicate rejects is rethrown unchanged.
                        throw cause
                    }
                    attempt++
                }
            }
            // A new ValueHolder is made on each collect, so holder state is not shared between
            // collections.
            3 -> (first as FlowOperator).collect(HolderSink(ValueHolder(), collector, second as HolderUpdate))
            4 -> {
                val sink = ForwardingSink(second as SinkCondition, collector)
                try {
                    (first as FlowOperator).collect(sink)
                } catch (e: CollectionAbortedException) {
                    // Only an abort raised by this sink ends the collection quietly.
                    if (e.owner !== sink) throw e
                }
            }
            5 -> (first as FlowSource).collect(ForwardingSink(collector, second as suspend (Any?) -> Any?))
            else -> (first as FlowOperator).collect(ForwardingSink(3, collector, second as SinkHandler))
        }
    }
}
