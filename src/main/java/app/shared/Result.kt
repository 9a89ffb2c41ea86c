/*
 * Wraps an outcome as Success carrying data or Error carrying an optional Throwable.
 */
package app.shared

sealed interface Result<out T> {
    data class Success<out T>(val data: T) : Result<T>
    data class Error(val exception: Throwable? = null) : Result<Nothing>
}
