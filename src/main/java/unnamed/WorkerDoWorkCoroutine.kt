package unnamed

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker

/**
 * Runs the worker's doWork() as a coroutine body.
 */
suspend fun CoroutineWorker.doWorkCoroutine(): ListenableWorker.Result = doWork()
