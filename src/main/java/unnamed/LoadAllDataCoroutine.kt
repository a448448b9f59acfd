package unnamed

import unnamed.ContentViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Runs the three content fetches in parallel, then posts that loading is complete.
 */
suspend fun ContentViewModel.loadAllData() = coroutineScope {
    // These run as children of coroutineScope: if any fetch throws, the others are cancelled and
    // loadCompleteLive is not posted.
    val deferredAll = listOf(
        async { fetchVod() },
        async { fetchSeriesData() },
        async { fetchLiveTv() }
    )
    deferredAll.awaitAll()
    loadCompleteLive.postValue(true)
}
