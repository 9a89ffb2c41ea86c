/*
 * Saves the address entered in the store form and publishes the result to the screen. An eligible
 * store is saved, cached and shown on the map. An ineligible town, or failure code 2011, gives
 * not-found, and any other failure gives an error state with its message and code.
 */
package com.tech.bazaar.topup.ui.cash.storecreate.viewmodel

import com.google.android.gms.maps.model.LatLng
import model.Store
import model.StoreFormState
import network.Result

suspend fun StoreCreateViewModel.updateAddress() {
    uiState.value = StoreCreateState.LoadingState()
    (storeDetailsState.value as StoreFormState).let {
        val city = it.description.orEmpty()
        val address = it.address.orEmpty()
        // If the form has no location, the current position is used, read once for each
        // coordinate.
        val latitude = it.location?.latitude ?: getCurrentLatLng().latitude
        val longitude = it.location?.longitude ?: getCurrentLatLng().longitude

        val result = addressRepository.updateStore(city, address, latitude, longitude)
        // A success whose data is null matches neither branch, so the loading state set above
        // stays in place.
        result.takeIf { it is Result.Success }?.let { success ->
            (success as? Result.Success<Store?>)?.data?.let { store ->
                if (addressRepository.isEligible(store.townId)) {
                    // The saved details are replaced only when a current store exists, so without
                    // one only the cache is updated.
                    storeApi.getCurrentStore()?.let { storeApi.saveStore(it.copy(store = store)) }
                    addressRepository.cache(store)
                    // The map follows the server's returned coordinates, which can differ from
                    // what the form sent.
                    locationState.value = LatLng(store.latitude, store.longitude)
                    uiState.value = StoreCreateState.AddressUpdatedState(store)
                } else {
                    uiState.value = StoreCreateState.NotFoundState
                }
            }
        } ?: result.takeIf { it is Result.Failure }?.let { failure ->
            (failure as Result.Failure).let {
                if (it.code == 2011) uiState.value = StoreCreateState.NotFoundState
                else uiState.value = StoreCreateState.ErrorState(it.message, it.code)
            }
        }
    }
}
