package unnamed

class ApiCallWrapper(private val delegate: ZipOutputStreamLike, private val handler: ReceiverBackedHandler) {
    suspend fun execute(): ApiResult {
        return try {
            val rawResponse = delegate.invoke()
            handler.processResponse(rawResponse)
        } catch (oom: OutOfMemoryError) {
            oom.printStackTrace()
            CrashLogger.logOutOfMemory(oom.message, "Api Exception OutOfMemoryError")
            ErrorResult(handler.handler.mapError(oom))
        } catch (ex: Exception) {
            ex.printStackTrace()
            CrashLogger.logException("Api Exception", ex)
            ErrorResult(handler.handler.mapError(ex))
        }
    }
}
