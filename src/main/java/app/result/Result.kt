/*
 * Sealed result that is either a Success holding data or an Error holding a message and a code.
 */
package app.result

sealed class Result<out data, out message, out code> {
    data class Success<out data : Any>(val data: data) : Result<data, Nothing, Nothing>()
    data class Error<out message : Any, out code : Any>(
        val message: message,
        val code: code
    ) : Result<Nothing, message, code>()
}
