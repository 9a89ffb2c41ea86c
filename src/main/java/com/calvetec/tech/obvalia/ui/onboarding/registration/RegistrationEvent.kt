/*
 * Lists the states and one-off events of the registration screen, held in the view model's
 * registrationScreenState. Objects carry no data. Data classes carry an address, a store or error
 * details.
 */
package com.calvetec.tech.obvalia.ui.onboarding.registration

import app.address.Address
import app.model2.Store

sealed class RegistrationEvent {
    object Initial : RegistrationEvent()
    object Idle : RegistrationEvent()
    object Offline : RegistrationEvent()
    object NavigateToMap : RegistrationEvent()
    object NavigateToMapWithNewAddress : RegistrationEvent()
    object NavigateBack : RegistrationEvent()
    data class AddressUpdated(val address: Address) : RegistrationEvent()
    /**
     * code is the numeric code from a failed Result, as set by CreateStoreCoroutine.
     */
    data class Error(val message: String, val code: Int) : RegistrationEvent()
    object Dismissed : RegistrationEvent()
    object Completed : RegistrationEvent()
    /**
     * Defaults to true, so Loading() means loading is in progress.
     */
    data class Loading(val isLoading: Boolean = true) : RegistrationEvent()
    data class StoreCreated(val store: Store) : RegistrationEvent()
    data class StoreFetched(val store: Store) : RegistrationEvent()
}
