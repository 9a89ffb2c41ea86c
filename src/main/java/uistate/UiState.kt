package uistate

/**
 * Screen state of a wallet list; every state keeps the data last shown with it.
 */
sealed class UiState<out T>(val data: T? = null) {
    class Loading<out T>(data: T? = null) : UiState<T>(data)
    class Success<out T>(data: T?) : UiState<T>(data)
    class Error<out T>(data: T? = null, val message: String? = null) : UiState<T>(data)
    class NoInternet<out T>(data: T? = null) : UiState<T>(data)
}
