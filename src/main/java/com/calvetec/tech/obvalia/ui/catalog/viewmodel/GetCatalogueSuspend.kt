/*
 * Loads the catalogue for display. It tracks a screen-visit event, sets uiState to Empty, then
 * resolves the given or cached address, validates it and searches by its city id. The screen shows
 * Success with the categories, or Error carrying the Result's message and code.
 */
package com.calvetec.tech.obvalia.ui.catalog.viewmodel

import app.address.Address
import androidx.lifecycle.viewModelScope
import com.calvetec.tech.obvalia.ui.model.category.CategoryModel
import kotlinx.coroutines.launch
import result.Result
import app.util.newMapWrapper

internal fun CatalogueViewModel.getCatalogue(address: Address?) {
    viewModelScope.launch {
        val event = newMapWrapper(analytics = analytics, null, eventName = "com_main_screen_visited")
        analytics.tracker.track(event)
        // Empty is set before the address lookup, so the screen leaves Loading even when the
        // lookup stops early.
        uiState.value = CatalogueUiState.Empty()

        // With neither a passed nor a cached address, the launch returns here and the screen stays
        // in Empty rather than Error.
        val addressItem: Address = (address ?: catalogueCache.getAddress()) ?: return@launch
        catalogueCache.validateAddress(addressItem)
        when (val catalogueResponse = catalogueRepository.search(addressItem.cityId.toString())) {
            is Result.Success -> {
                val categoryModelList: List<CategoryModel> = catalogueResponse.data
                uiState.value = CatalogueUiState.Success(categories = categoryModelList)
            }

            is Result.Error -> {
                uiState.value = CatalogueUiState.Error(
                    message = catalogueResponse.message,
                    code = catalogueResponse.code,
                )
            }
        }
    }
}
