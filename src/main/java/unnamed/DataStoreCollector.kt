/*
 * Relays a store's states to a downstream collector as plain values. The first state is read on
 * the source's scope and then emitted, rethrown or ends collection, depending on its kind. After
 * that, the cache flow supplies further states, and the source is told when that collection starts
 * and ends. Collection stops once an empty state appears.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

internal class DataStoreCollector<T : Any>(
    private val source: FlowCollectorAdapter<T>,
    private val collector: FlowCollector<T>
) {

    suspend fun collect() {
        // The first state is read on the store's own scope, later states come from the cache flow
        when (val dataStoreData = withContext(source.scope.coroutineContext) { source.readState() }) {
            is DataStoreValue<*> -> {
                @Suppress("UNCHECKED_CAST")
                collector.emit(dataStoreData.value as T)
            }

            is DataStoreError<*> -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is ErrorWrapper -> throw dataStoreData.cause
            is DataStoreEmpty -> return
        }

        // States that are the very object already emitted are dropped from the front, so the first
        // value is not sent twice. An error wrapper that arrives later is rethrown inside the map.
        collector.emitAll(
            source.stateCache.flow
                .onStart { source.onCollectorStart() }
                .takeWhile { it !is DataStoreEmpty }
                .dropWhile { it === dataStoreData }
                .map {
                    if (it is ErrorWrapper) throw it.cause
                    @Suppress("UNCHECKED_CAST")
                    (it as DataStoreValue<*>).value as T
                }
                .onCompletion { source.onCollectorEnd() }
        )
    }
}
