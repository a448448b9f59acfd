package unnamed

import kotlinx.coroutines.ensureActive

// Receives values from the buffer and hands each one to the collector
// until the pending counter drops to zero.
public suspend fun <T> ProducerState<T>.consumeChannel() {
    // Callers must register at least one pending item before consuming.
    check(prodCon.counter.get() > 0)
    while (true) {
        scope.coroutineContext.ensureActive()
        val value = buffer.receive()
        collector(value)
        // Stops right after the collector handles the item that brings the counter to zero.
        if (prodCon.counter.decrementAndGet() == 0) {
            return
        }
    }
}
