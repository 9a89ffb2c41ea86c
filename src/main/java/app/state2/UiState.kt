/*
 * Sealed states for one order detail: idle, loading, empty, success holding an OrderDetailOutput,
 * or error carrying a message and numeric code.
 */
package app.state2

import order.model.OrderDetailOutput

sealed class UiState {
    object Idle : UiState()
    object Loading : UiState()
    object Empty : UiState()
    class Success(
        val data: OrderDetailOutput
    ) :
            UiState()

    class Error(
        val message: String,
        val code: Int
    ) : UiState()
}
