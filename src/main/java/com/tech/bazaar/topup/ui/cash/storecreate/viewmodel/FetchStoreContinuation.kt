package com.tech.bazaar.topup.ui.cash.storecreate.viewmodel

import com.google.android.gms.maps.model.LatLng
import model.StoreDetails
import result.Result

/**
 * Any non-success result, or a success with a null value, ends in LimitReachedState.
 */
suspend fun StoreCreateViewModel.fetchStore() {
    uiState.value = StoreCreateState.LoadingState()
    storeApi.getStore().takeIf { it is Result.Success }?.let { it as? Result.Success<StoreDetails> }?.value?.let { storeDetails ->
        storeApi.cache(storeDetails)
        storeDetails.store.let {
            addressRepository.cache(it)
            locationState.value = LatLng(it.lat, it.lng)
            uiState.value = if (addressRepository.isEligible(it.id)) StoreCreateState.StoreFetchedState(storeDetails) else StoreCreateState.NotFoundState
        }
    } ?: run {
        uiState.value = StoreCreateState.LimitReachedState
    }
}
