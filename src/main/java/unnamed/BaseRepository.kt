package unnamed

import kotlinx.coroutines.withContext

/**
 * Base of the repositories: runs a call on the IO dispatcher and maps its answer. 2xx with a body is a
 * success, 2xx without one an empty-body error, 301/302 with a Location header a retry at the base URL before
 * "/player_api.php" (stored as the account url), anything else or a thrown exception goes to the error handler.
 */
abstract class BaseRepository(
    @JvmField val errorHandler: ErrorHandler,
    @JvmField val dispatchers: DispatcherProvider
) {
    suspend fun <T> execute(block: suspend () -> ApiResponse<T>?): ApiResult<T> = withContext(dispatchers.io) {
        try {
            val response = block() ?: return@withContext ErrorResult(EmptyResult.INSTANCE)
            mapResponse(response)
        } catch (oom: OutOfMemoryError) {
            ErrorResult(errorHandler.mapError(oom))
        } catch (e: Exception) {
            ErrorResult(errorHandler.mapError(e))
        }
    }

    private fun <T> mapResponse(response: ApiResponse<T>): ApiResult<T> {
        val code = response.code
        if (code in 200..299) {
            val body = response.body ?: return ErrorResult(EmptyResult.INSTANCE)
            return SuccessResult(body)
        }
        val location = response.location
        if (code in 301..302 && location != null) {
            val baseUrl = location.split("/player_api.php")[0]
            AppPrefs.editor?.let { it.putString("url", baseUrl); it.apply() }
            return RetryResult(baseUrl)
        }
        return ErrorResult(errorHandler.mapError(RequestWrapper(code)))
    }
}
