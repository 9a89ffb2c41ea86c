/*
 * Loads the store behind the cart into the registration screen. It logs an analytics event and
 * shows Loading first. A fetched store's address is then validated and written into the selected
 * location and map position before StoreFetched is emitted. A failure becomes an Error carrying
 * the response's message and code.
 */
package com.calvetec.tech.obvalia.ui.onboarding.registration

import com.google.android.gms.maps.model.LatLng
import result.Result
import app.util.newMapWrapper

class FetchStoreCoroutine(private val viewModel: RegistrationViewModel) {
    suspend fun invokeSuspend() {
        with(viewModel) {
            analytics.tracker.track(newMapWrapper(analytics, null, "com_saman_khareedo_clicked"))

            registrationScreenState.value = RegistrationEvent.Loading()

            when (val response = addressRepository.fetchCartResult()) {
                is Result.Success -> {
                    val store = response.data

                    addressRepository.validateCart(cart = store)
                    // The location state is set before StoreFetched, so the event arrives with the
                    // location already updated.
                    selectedLocationState.value = store.address
                    locationProvider.validateAddress(address = store.address)

                    latLngState.value = LatLng(store.address.latitude, store.address.longitude)
                    registrationScreenState.value = RegistrationEvent.StoreFetched(store)
                }

                is Result.Error ->
                    registrationScreenState.value = RegistrationEvent.Error(response.message, response.code)
            }
        }
    }
}
