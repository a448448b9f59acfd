/*
 * Forwards each emitted item, null included, straight to the wrapped collector.
 */
package unnamed

class FlowEmitter(val collector: FlowCollector2) {
    suspend fun emit(item: Any?) {
        collector.emit(item)
    }
}
