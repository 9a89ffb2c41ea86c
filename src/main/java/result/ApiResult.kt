package result

/**
 * Outcome of a wallet call: the data on success, the server's message and HTTP code on error,
 * or no connection.
 */
sealed class ApiResult<out T>(val data: T? = null, val message: String? = null, val code: Int? = null) {
    class Success<out T>(data: T) : ApiResult<T>(data)
    class Error<out T>(message: String, code: Int? = null) : ApiResult<T>(message = message, code = code)
    class NoConnection<out T> : ApiResult<T>()
}
