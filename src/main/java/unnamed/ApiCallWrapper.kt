/*
 * Runs the delegate request and turns its answer, even null, into an ApiResult through the
 * repository's execute mapping; OutOfMemoryError and other exceptions are printed, logged and
 * mapped by the repository's error handler into an ErrorResult.
 */
package unnamed

import unnamed.Logger2 as CrashLogger
import kotlin.coroutines.cancellation.CancellationException

class ApiCallWrapper(private val delegate: suspend () -> ApiResponse<Any?>?, private val handler: BaseRepository) {
    suspend fun execute(): ApiResult<Any?> {
        return try {
            val rawResponse = delegate.invoke()
            handler.processResponse(rawResponse)
        } catch (oom: OutOfMemoryError) {
            oom.printStackTrace()
            CrashLogger.logError(oom.message, "Api Exception OutOfMemoryError")
            ErrorResult(handler.handler.mapError(oom))
        } catch (ce: CancellationException) {
            // Caught before Exception so that coroutine cancellation propagates instead of
            // becoming an ErrorResult.
            throw ce
        } catch (ex: Exception) {
            ex.printStackTrace()
            CrashLogger.logException("Api Exception", ex)
            ErrorResult(handler.handler.mapError(ex))
        }
    }
}

/** The delegate's answer is mapped as every repository call maps its own (BaseRepository.execute). */
private suspend fun BaseRepository.processResponse(response: ApiResponse<Any?>?): ApiResult<Any?> = execute { response }

private val BaseRepository.handler: ErrorHandler
    get() = errorHandler
