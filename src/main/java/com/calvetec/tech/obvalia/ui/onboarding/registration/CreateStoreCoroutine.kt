/*
 * Creates a store from the form's address. It records an analytics event, sets a loading state and
 * submits the address through the repository. The result is then mapped into
 * registrationScreenState. On success, the store's address is written into the selected location,
 * the repository, the location provider and latLngState before StoreCreated is emitted. Observers
 * reacting to that event therefore already see those values.
 */
package com.calvetec.tech.obvalia.ui.onboarding.registration

import app.util.newMapWrapper
import com.google.android.gms.maps.model.LatLng
import result.Result

suspend fun CreateStoreCoroutine(viewModel: RegistrationViewModel) {
    viewModel.analytics
        .newMapWrapper(
            null,
            "com_address_confirmed"
        )
        .also(viewModel.analytics.tracker::track)

    viewModel.registrationScreenState.value = RegistrationEvent.Loading(isLoading = true)
    val state = viewModel.formState.value
    when (val result = viewModel.addressRepository.submitOrder(
        address = state.address,
        city = state.locality,
        latitude = state.latLng?.latitude ?: 0.0,
        longitude = state.latLng?.longitude ?: 0.0
    )
    ) {
        is Result.Success -> {
            val store = result.data
            viewModel.selectedLocationState.value = store.address
            viewModel.addressRepository.validateCart(store)
            viewModel.locationProvider.validateAddress(store.address)
            viewModel.latLngState.value = LatLng(
                store.address.latitude,
                store.address.longitude
            )
            viewModel.registrationScreenState.value = RegistrationEvent.StoreCreated(store)
        }

        is Result.Error -> {
            viewModel.registrationScreenState.value = RegistrationEvent.Error(
                message = result.message,
                code = result.code
            )
        }

        else -> Unit
    }
}
