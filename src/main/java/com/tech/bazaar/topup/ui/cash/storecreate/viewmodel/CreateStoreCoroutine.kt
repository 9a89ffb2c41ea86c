package com.tech.bazaar.topup.ui.cash.storecreate.viewmodel

import com.google.android.gms.maps.model.LatLng
import network.Result

internal suspend fun StoreCreateViewModel.createStore() {
    uiState.value = StoreCreateState.Loading()
    val formState = storeDetailsState.value

        // A missing description becomes an empty string. A missing location is sent as 0.0, 0.0.
        val result = storeApi.createStore(
            formState.name,
            description = formState.description ?: "",
            formState.location?.latitude ?: 0.0,
            formState.location?.longitude ?: 0.0
        )

        if (result is Result.Success) {
            // A Success with null data leaves uiState at Loading.
            result.data?.let { storeDetails ->
                val isCurrentStore = addressRepository.isCurrentStore(storeDetails.store.id)
                if (isCurrentStore) {
                    storeApi.saveStore(storeDetails)
                    addressRepository.updateStore(storeDetails.store)
                    locationState.value = LatLng(
                        storeDetails.store.latitude,
                        storeDetails.store.longitude
                    )
                    uiState.value = StoreCreateState.StoreCreated(storeDetails)
                } else {
                    uiState.value = StoreCreateState.NotFoundState
                }

            }
        } else if (result is Result.Failure) {
            // Codes 2011 and 2005 get their own states. Any other failure keeps its message and
            // code.
            when (result.code) {
                2011 -> uiState.value = StoreCreateState.NotFoundState
                2005 -> uiState.value = StoreCreateState.LimitReachedState
                else -> uiState.value = StoreCreateState.Error(result.message, result.code)
            }
        }
}
