package unnamed

/**
 * Outcome of one repository call: the parsed body, an error, or a retry at the base URL the server redirected to.
 * The top-level classes are the real types (Java callers name them); the nested names are the ones the repositories use.
 */
sealed class ApiResult<out T> {
    typealias Success<T> = SuccessResult<T>
    typealias Error<T> = ErrorResult<T>
    typealias Retry<T> = RetryResult<T>
}

class SuccessResult<out T>(@JvmField val value: T) : ApiResult<T>() {
    val data: T get() = value
}

class ErrorResult<out T>(@JvmField val error: Any?) : ApiResult<T>() {
    val exception: Any? get() = error
}

class RetryResult<out T>(@JvmField val key: String) : ApiResult<T>() {
    val function: String get() = key
}

typealias Result<T> = ApiResult<T>
typealias Success<T> = SuccessResult<T>
typealias LoadingResult<T> = RetryResult<T>
