/*
 * Refreshes the catalogue in the background. It tracks a screen-visit event, takes the given
 * address or else the cached one, passes it to validateAddress and searches by its city id. Only a
 * successful Result replaces uiState.
 */
package com.calvetec.tech.obvalia.ui.catalog.viewmodel

import app.address.Address
import androidx.lifecycle.viewModelScope
import com.calvetec.tech.obvalia.ui.model.category.CategoryModel
import kotlinx.coroutines.launch
import result.Result
import app.util.newMapWrapper

internal fun CatalogueViewModel.getCatalogueInBackground(address: Address?) {
    viewModelScope.launch {
        val event =
            newMapWrapper(analytics = analytics, null, eventName = "com_main_screen_visited")
        analytics.tracker.track(event)
        // When no address is passed and none is cached, the coroutine stops here after the event
        // is tracked, so the screen keeps whatever state it had.
        val addressItem: Address = (address ?: catalogueCache.getAddress()) ?: return@launch
        catalogueCache.validateAddress(addressItem)
        when (val catalogueResponse = catalogueRepository.search(addressItem.cityId.toString())) {
            is Result.Success -> {
                val categoryModelList: List<CategoryModel> = catalogueResponse.data
                uiState.value = CatalogueUiState.Success(categories = categoryModelList)
            }

            is Result.Error -> {
                // Errors are ignored when refreshing in the background.
            }
        }
    }
}
