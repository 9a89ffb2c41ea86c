/*
 * Tracks a product-screen visit and switches state to Loading, then fetches the category's
 * products for the address's zone and sets Loaded with them or ErrorState with the error's message
 * and code.
 */
package com.calvetec.tech.obvalia.ui.product.viewmodel

import app.address.Address
import app.util.newMapWrapper
import com.calvetec.tech.obvalia.ui.model.category.CategoryModel
import app.airtime.pagination.PaginationInput
import app.product.GetProductByCategoryInput
import app.zone.ZoneInfoInput
import result.Result

suspend fun ProductViewModel.runShowProductsByCategory(category: CategoryModel,request: Address) {
    val event = newMapWrapper(
        analytics,
        null,
        "com_product_screen_visited"
    )
    analytics.tracker.track(event)
    // Set before the call so the screen shows loading while the fetch suspends.
    state.value = ProductListState.Loading()
    // Each address id is converted with toString, and PaginationInput uses its defaults.
    when (val result = repository.getProductsByCategory(GetProductByCategoryInput(category.id, PaginationInput(), ZoneInfoInput(request.cityId.toString(), request.zoneId.toString(), request.townId.toString(), request.ucId.toString())))) {
        is Result.Success -> {
            state.value = ProductListState.Loaded(
                result.data
            )

        }

        is Result.Error -> {
            state.value = ProductListState.ErrorState(
                message = result.message,
                code = result.code
            )
        }
    }
}
