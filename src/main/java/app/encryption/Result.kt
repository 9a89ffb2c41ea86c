/*
 * Outcome type: either successful data, or an exception with optional partial data.
 */
package app.encryption

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error<out T>(val exception: Exception, val data: T? = null) : Result<T>()
}
