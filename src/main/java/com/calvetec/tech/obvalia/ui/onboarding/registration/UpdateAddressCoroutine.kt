/*
 * Creates an address from the registration form and makes it the selected location. The created
 * address is validated and its coordinates move the map, then AddressUpdated is emitted. A failed
 * create emits an Error with the response's message and code.
 */
package com.calvetec.tech.obvalia.ui.onboarding.registration

import com.google.android.gms.maps.model.LatLng
import result.Result
import app.util.newMapWrapper

class UpdateAddressCoroutine(private val viewModel: RegistrationViewModel) {
    suspend fun invokeSuspend() {
        with(viewModel) {
            analytics.tracker.track(newMapWrapper(analytics, null, "commerce_address_create"))
            registrationScreenState.value = RegistrationEvent.Loading()

            val event = formState.value
            val address = event.address
            val city = event.locality
            // Latitude and longitude each fall back separately. A null latLng takes both values
            // from getCurrentLatLng, while a set one uses the form's own pair.
            val latitude = event.latLng?.latitude ?: getCurrentLatLng().latitude
            val longitude = event.latLng?.longitude ?: getCurrentLatLng().longitude

            when (val response = locationProvider.createAddress(address, city, latitude, longitude)) {
                is Result.Success -> {
                    selectedLocationState.value = response.data

                    val address = response.data
                    locationProvider.validateAddress(address)
                    latLngState.value = LatLng(address.latitude, address.longitude)

                    registrationScreenState.value = RegistrationEvent.AddressUpdated(address)
                }

                is Result.Error -> registrationScreenState.value =
                    RegistrationEvent.Error(response.message, response.code)
            }
        }
    }
}
