/*
 * Refreshes the store from the server while showing loading, then publishes one of three outcomes:
 * fetched, not-found or limit-reached.
 */
package com.tech.bazaar.topup.ui.cash.storecreate.viewmodel

import com.google.android.gms.maps.model.LatLng
import model.StoreDetails
import network.Result

internal suspend fun StoreCreateViewModel.updateCache() {
    uiState.value = StoreCreateState.LoadingState()
    // A failed result, or a success with null data, goes to the run block below.
    storeApi.fetchStore().takeIf { it is Result.Success }?.let { it as? Result.Success<StoreDetails> }?.data?.let { storeDetails ->
        storeApi.saveStore(storeDetails)
        storeDetails.store.let {
            addressRepository.cache(it)
            locationState.value = LatLng(it.latitude, it.longitude)
            // The store is cached and the map is moved before eligibility is checked, so an
            // ineligible town still updates both.
            uiState.value = if (addressRepository.isEligible(it.townId)) StoreCreateState.StoreFetchedState(storeDetails) else StoreCreateState.NotFoundState
        }
    } ?: run {
        uiState.value = StoreCreateState.LimitReachedState
    }
}
