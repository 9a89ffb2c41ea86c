/*
 * Logs a cart-visit analytics event, then submits the cart with the given address and sets
 * orderState to CartRefreshed with the result data or to Error with its message.
 */
package com.calvetec.tech.obvalia.ui.order.viewmodel

import app.address.Address
import app.cart.ui.CartScreen
import app.cart.CartItem
import lanvono.BaseEvent
import result.Result

suspend fun OrderViewModel.runRefreshCart(cartItems: List<CartItem>,request: Address) {

    val map = mutableMapOf<String, Any>()
    map["EKA_totalAmount"] = CartScreen.totalAmount(cartItems)
    map["EKA_LPB"] = cartItems.size
    // Titles and quantities keep the cart's order, so the same index in both lists describes one
    // item.
    map["EKA_productTitles"] = cartItems.map { it.product.title }
    map["EKA_quantity"] = cartItems.map { it.quantity }
    val event = BaseEvent(map, "com_cart_screen_visited")
    analyticsTracker.tracker.track(event)
    when (val result = cartUseCase.submitCart(cartItems,request)) {

        is Result.Success -> {
            orderState.value =
                OrderCreationState.CartRefreshed(
                    result.data
                )
        }

        is Result.Error -> {
            orderState.value = OrderCreationState.Error(
                message = result.message
            )
        }
    }
}
