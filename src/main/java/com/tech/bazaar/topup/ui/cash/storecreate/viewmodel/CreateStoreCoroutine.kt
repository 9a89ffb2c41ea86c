/*
 * Sends the store form to the store API and maps the outcome onto uiState. A created store is
 * saved, cached and centred on the map only when the address repository finds its town eligible,
 * and otherwise the result is NotFoundState. Failure code 2011 also gives NotFoundState, 2005
 * gives LimitReachedState, and any other code gives ErrorState.
 */
package com.tech.bazaar.topup.ui.cash.storecreate.viewmodel

import com.google.android.gms.maps.model.LatLng
import network.Result

internal suspend fun StoreCreateViewModel.createStore() {
    uiState.value = StoreCreateState.LoadingState()
    val formState = storeDetailsState.value

        // A missing address or description becomes an empty string, and a missing location becomes
        // 0.0, 0.0. The form's description is sent as the city.
        val result = storeApi.createStore(
            formState.address.orEmpty(),
            city = formState.description ?: "",
            formState.location?.latitude ?: 0.0,
            formState.location?.longitude ?: 0.0
        )

        if (result is Result.Success) {
            // A Success with null data sets nothing, so uiState stays at LoadingState.
            result.data?.let { storeDetails ->
                val isCurrentStore = addressRepository.isEligible(storeDetails.store.townId)
                if (isCurrentStore) {
                    storeApi.saveStore(storeDetails)
                    addressRepository.cache(storeDetails.store)
                    locationState.value = LatLng(
                        storeDetails.store.latitude,
                        storeDetails.store.longitude
                    )
                    uiState.value = StoreCreateState.StoreCreatedState(storeDetails)
                } else {
                    uiState.value = StoreCreateState.NotFoundState
                }

            }
        } else if (result is Result.Failure) {
            when (result.code) {
                2011 -> uiState.value = StoreCreateState.NotFoundState
                2005 -> uiState.value = StoreCreateState.LimitReachedState
                else -> uiState.value = StoreCreateState.ErrorState(result.message, result.code)
            }
        }
}
