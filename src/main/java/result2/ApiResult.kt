package result2

/**
 * State of a remote call as the airtime screens read it: each state may carry the data shown
 * with it, and the failures carry the server's message and code.
 */
sealed class ApiResult<out T>(val data: T? = null, val message: String? = null, val code: Int? = null) {
    class Idle<out T> : ApiResult<T>()
    class Loading<out T>(data: T? = null) : ApiResult<T>(data)
    class ListResult<out T>(data: T? = null) : ApiResult<T>(data)
    class DataResult<out T>(data: T?) : ApiResult<T>(data)
    class Success<out T>(data: T?) : ApiResult<T>(data)
    class Empty<out T>(data: T? = null) : ApiResult<T>(data)
    class NoInternet<out T>(data: T? = null) : ApiResult<T>(data)
    class ServerError<out T>(data: T? = null, message: String? = null, code: Int? = null) : ApiResult<T>(data, message, code)
    class Error<out T>(data: T? = null, message: String? = null, code: Int? = null) : ApiResult<T>(data, message, code)
}
