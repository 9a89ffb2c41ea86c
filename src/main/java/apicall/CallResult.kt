package apicall

/** A call's value, or the exception it threw. */
sealed class CallResult<out T> {
    class Success<out T>(val value: T?) : CallResult<T>()
    class Error(val exception: Throwable?) : CallResult<Nothing>()
}

suspend fun <T> safeCall(call: suspend () -> T): CallResult<T> =
    try {
        CallResult.Success(call())
    } catch (e: Exception) {
        CallResult.Error(e)
    }
