package app.state3

/**
 * States are singleton objects, so they carry no data and compare by identity.
 */
sealed class UiState {
    object Empty : UiState()
    object Loading : UiState()
    object Loaded : UiState()
    object Failed : UiState()
}
