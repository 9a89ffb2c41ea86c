/*
 * Saves the address entered in the store form and, if the returned store is in an eligible town,
 * stores it and submits the top-up for the given amount. Otherwise it shows a not-found or error
 * state.
 */
package com.tech.bazaar.topup.ui.cash.storecreate.viewmodel

import model.Store
import model.StoreFormState
import network.Result

suspend fun StoreCreateViewModel.loadWalletAndUpdateAddress(amount: String) {
    (storeDetailsState.value as StoreFormState).let {
        val city = it.description.orEmpty()
        val address = it.address.orEmpty()
        // A missing form location falls back to getCurrentLatLng, which is called once for the
        // latitude and again for the longitude.
        val latitude = it.location?.latitude ?: getCurrentLatLng().latitude
        val longitude = it.location?.longitude ?: getCurrentLatLng().longitude

        val result = addressRepository.updateStore(city, address, latitude, longitude)
        // A success with null data matches neither branch, so uiState is left unchanged.
        result.takeIf { it is Result.Success }?.let { success ->
            (success as? Result.Success<Store?>)?.data?.let { store ->
                if (addressRepository.isEligible(store.townId)) {
                    // Saved details are replaced only when a current store exists, but the cache
                    // below is always updated.
                    storeApi.getCurrentStore()?.let { storeApi.saveStore(it.copy(store = store)) }
                    addressRepository.cache(store)
                    submitTopUp(amount)
                } else {
                    uiState.value = StoreCreateState.NotFoundState
                }
            }
        } ?: result.takeIf { it is Result.Failure }?.let { failure ->
            (failure as Result.Failure).let {
                // Failure code 2011 is shown as not-found instead of as an error.
                if (it.code == 2011) uiState.value = StoreCreateState.NotFoundState
                else uiState.value = StoreCreateState.ErrorState(it.message, it.code)
            }
        }
    }
}
