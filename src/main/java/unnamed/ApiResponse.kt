package unnamed

/** One HTTP answer of the panel or the config server: status, redirect target and the parsed body (null on failure). */
class ApiResponse<T>(
    @JvmField val code: Int,
    @JvmField val location: String?,
    @JvmField val body: T?
)
