/*
 * Keeps the order screen's Compose state: submission progress, address editability, a quantity
 * limit and a delivery date label. CreateOrderCoroutine and IsAddressEditableCoroutine drive the
 * first two through the public use cases. updateCart turns a refreshed cart into the limit and the
 * label.
 */
package com.calvetec.tech.obvalia.ui.order.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.analytics5.ProductShareTracker
import app.domain.usecase.UpdateAddressUseCase
import app.domain.usecase.UpdateAddressUseCaseImpl
import app.repository.ProductRequestUseCase
import androidx.compose.runtime.mutableStateOf
import app.repository.ProductRequestBuilder
import datetime.formatDate
import datetime.formatDayMonthName
import cart.CartSubmitter
import cart2.RefreshCartOutput
import java.util.Date
import kotlinx.coroutines.launch

class OrderViewModel(
    application: Application,
    val cartUseCase: CartSubmitter,
    placeOrderUseCase: ProductRequestBuilder,
    addressRepository: UpdateAddressUseCaseImpl,
    val analyticsTracker: ProductShareTracker,
) : AndroidViewModel(application) {

    /**
     * The concrete builders and repositories are exposed only through their use-case types, which
     * the coroutines call.
     */
    val placeOrderUseCase: ProductRequestUseCase = placeOrderUseCase
    val addressRepository: UpdateAddressUseCase = addressRepository

    val orderState = mutableStateOf<OrderCreationState>(OrderCreationState.Idle)
    val addressEditableState = mutableStateOf<AddressEditableState>(AddressEditableState.Initial)
    val maxQuantity = mutableStateOf(value = 1000)
    val deliveryDateText = mutableStateOf(value = "")

    fun updateCart(refreshCartOutput: RefreshCartOutput) {
        // Only a positive value replaces the limit, so zero or a negative value keeps the previous
        // one, which starts at 1000.
        if (refreshCartOutput.minimumOrderValue > 0) maxQuantity.value = refreshCartOutput.minimumOrderValue

        // Date reads deliveryDateTime as milliseconds since the epoch. The label then joins the
        // weekday text and the day-month text with a comma.
        val deliveryDate = Date(refreshCartOutput.deliveryDateTime)
        val dayOfWeek = formatDate("EEEE", deliveryDate)
        val dayMonth = formatDayMonthName(deliveryDate)

        deliveryDateText.value = "$dayOfWeek, $dayMonth"
    }

    fun refreshCart() {
        viewModelScope.launch {
            runUpdateOrderScreenToIdle()
        }
    }
}
