package network

/**
 * State of a top-up or store call: Idle/Initial before it runs, Loading while it runs, then the
 * data, a failure with the server's message and code, or no connectivity.
 */
sealed class Result<out T>(val data: T? = null, val message: String? = null, val code: Int? = null) {
    class Idle<out T> : Result<T>()
    class Initial<out T> : Result<T>()
    class Loading<out T> : Result<T>()
    class Success<out T>(data: T?) : Result<T>(data)
    class Failure<out T>(message: String? = null, code: Int? = null, data: T? = null) : Result<T>(data, message, code)
    class NoConnectivity<out T> : Result<T>()
}
