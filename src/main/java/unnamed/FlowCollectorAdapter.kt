/*
 * Produces a collectable flow whose behaviour is fixed by kind. Kinds 0 and 1 feed a source flow
 * through a filtering collector in that same mode. Kind 2 runs a suspending block against a
 * context-checked wrapper of the collector. Any other kind combines an array of flows into the
 * collector. The source field holds whatever object that kind expects.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FlowCollectorAdapter : CollectableFlow {
    val kind: Int
    val source: Any

    /**
     * The kind given here must match the type of instance, because collect casts source by kind
     * without checking. A mismatch only fails, with ClassCastException, when the flow is
     * collected.
     */
    constructor(instance: Any, kind: Int) {
        this.kind = kind
        this.source = instance
    }

    constructor(block: suspend (ContextCheckedCollector) -> Unit) {
        this.kind = 2
        this.source = block
    }

    override suspend fun collect(collector: FlowCollector2) {
        when (kind) {
            0 -> {
                val delegate = source as SourceFlow
                delegate.collect(
                    FilteringCollector(
                        collector = collector,
                        mode = 0
                    )
                )
            }
            1 -> {
                val delegate = source as SourceFlow
                delegate.collect(
                    FilteringCollector(
                        collector = collector,
                        mode = 1
                    )
                )
            }
            2 -> {
                val block = source as suspend (ContextCheckedCollector) -> Unit
                val scope = ContextCheckedCollector(
                    collector,
                    coroutineContext
                )
                try {
                    block(scope)
                } finally {
                    // This is in finally so the wrapper is released even when the block throws or
                    // is cancelled.
                    scope.releaseIntercepted()
                }
            }
            else -> {
                // Every kind other than 0, 1 or 2 lands here, so source must then be an array of
                // flows.
                val combinedFlows = source as Array<CollectableFlow>
                val arrayFactory = SizedArrayFactory(combinedFlows, 27)
                val transform = CombineTransform(3, null, 1)
                val combineBlock = CombineBlock(
                    combinedFlows,
                    arrayFactory,
                    transform,
                    collector,
                    null
                )
                // Runs the combining block in a child scope of the caller's coroutine
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val flowScope = FlowScopeCoroutine(continuation.context, continuation)
                    UndispatchedStarter.start(flowScope, flowScope, combineBlock)
                }
            }
        }
    }
}
