/*
 * Sends each value, tagged with this collector's index, to a shared channel, then yields.
 */
package unnamed

import kotlinx.coroutines.yield

class EmitYieldCollector(
    private val channel: UpdateChannel,
    private val index: Int,
) : FlowCollector2 {
    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
        yield()
    }
}
