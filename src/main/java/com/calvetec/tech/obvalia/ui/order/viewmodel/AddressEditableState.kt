/*
 * Models the address editability check: Initial before it runs, then Loading, then Loaded with the
 * flag, or Error.
 */
package com.calvetec.tech.obvalia.ui.order.viewmodel

sealed class AddressEditableState {
    data object Initial : AddressEditableState()
    class Loading : AddressEditableState()
    data class Loaded(val editable: Boolean) : AddressEditableState()
    class Error(message: String) : AddressEditableState()
}
