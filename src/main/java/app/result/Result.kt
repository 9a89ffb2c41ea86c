package app.result

/**
 * Subtypes fix unused parameters to Nothing, so covariance lets either fit any Result.
 */
sealed class Result<out data, out message, out code> {
    data class Success<out data : Any>(val rData: data) : Result<data, Nothing, Nothing>()
    data class Error<out message : Any, out code : Any>(
        val rMessage: message,
        val rCode: code
    ) : Result<Nothing, message, code>()
}
