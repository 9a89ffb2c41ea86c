/*
 * Sealed list states: idle, loading, empty, success holding orders, or error with message and
 * numeric code.
 */
package app.state2

import app.orders.model.Order

sealed class ListState {
    object Idle : ListState()
    object Loading : ListState()
    object Empty : ListState()
    class Success(val data: List<Order>) : ListState()
    class Error(val message: String, val code: Int) : ListState()
}
