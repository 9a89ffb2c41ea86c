/*
 * Sealed set of four singleton states, so a when over them can be exhaustive.
 */
package app.state3

sealed class UiState {
    object Failed : UiState()
    object Idle : UiState()
    object Loading : UiState()
    object Loaded : UiState()
}
