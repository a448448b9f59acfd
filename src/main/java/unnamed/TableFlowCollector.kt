/*
 * Collects by handing a TableObserverJob, built from the database, table names, observer callback
 * and given collector, to MovieCache.runScoped.
 */
package unnamed

import androidx.work.impl.WorkDatabase_Impl

class TableFlowCollector(
    private val database: WorkDatabase_Impl,
    private val tables: Array<String?>,
    private val callback: TableObserver
) {

    suspend fun collect(collector: FlowCollector2) {
        MovieCache.runScoped(
            TableObserverJob(
                database,
                collector,
                tables,
                callback
            )
        )
    }
}
