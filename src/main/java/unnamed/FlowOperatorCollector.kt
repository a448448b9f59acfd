/*
 * Routes each emitted value through one of several operators, chosen by the integer state tag. The
 * tag decides how upstream and function are cast. Values go on to upstream as a collector, except
 * in the last branch.
 */
package unnamed

class FlowOperatorCollector(
    val state: Int,
    val upstream: Any,
    val function: Any
) : FlowCollector2 {

    /**
     * These two constructors fix the tag at 2 (action before forwarding) and 1 (predicate gate).
     * Other tags need the primary constructor with matching argument types, because every branch
     * casts without checks.
     */
    constructor(upstream: FlowCollector2, action: suspend (Any?) -> Unit) : this(2, upstream, action)

    constructor(predicate: SuspendPredicate, upstream: FlowCollector2) : this(1, upstream, predicate)

    override suspend fun emit(value: Any?) {
        when (state) {
            0 -> {
                // Remembers a failure raised downstream before passing it on
                try {
                    (upstream as FlowCollector2).emit(value)
                } catch (e: Throwable) {
                    (function as CastSessionHolder).value = e
                    throw e
                }
            }
            1 -> {
                // Forwards values while the predicate holds, then aborts the flow
                val predicate = function as SuspendPredicate
                val passed = predicate.invoke(value)
                if (passed) {
                    (upstream as FlowCollector2).emit(value)
                } else {
                    // The abort exception is given this collector.
                    throw AbortFlowException(this)
                }
            }
            2 -> {
                // Runs the action on each value before forwarding it
                (function as suspend (Any?) -> Unit).invoke(value)
                (upstream as FlowCollector2).emit(value)
            }
            // Each preference snapshot becomes the string stored under STRING_KEY, wrapped in
            // StringValue. A missing or non-string entry makes the cast throw.
            3 -> {
                val preferences = value as PreferenceSnapshot
                val info = preferences.get(PreferenceKeys.STRING_KEY) as String
                (upstream as FlowCollector2).emit(StringValue(info))
            }
            else -> {
                // Any tag other than 0 to 3 hands the value and function to an ActionCallback
                // instead of emitting.
                val item = value as CallbackValue
                val resolver = function as CallbackTarget
                (upstream as ActionCallback).handle(resolver, item)
            }
        }
    }
}
