package unnamed

/** Outcome of one repository call: the parsed body, an error, or a retry at the base URL the server redirected to. */
sealed class ApiResult<out T>

class SuccessResult<out T>(@JvmField val value: T) : ApiResult<T>() {
    val data: T get() = value
}

class ErrorResult(@JvmField val error: Any?) : ApiResult<Nothing>() {
    val exception: Any? get() = error
}

class RetryResult(@JvmField val key: String) : ApiResult<Nothing>() {
    val function: String get() = key
}

typealias Result<T> = ApiResult<T>
typealias Success<T> = SuccessResult<T>
typealias LoadingResult = RetryResult
