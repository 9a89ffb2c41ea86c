package com.calvetec.tech.obvalia.ui.order.viewmodel

import app.address.Address
import app.cart.CartItem
import result.Result

/**
 * Creates an order using the provided cart items.
 *
 * Steps:
 * 1. Updates the order state to Submitting
 * 2. Submits the cart for validation
 * 3. If the cart is valid, updates the UI with cart details
 * 4. Checks if any items are out of stock
 * 5. If no out-of-stock items, places the order
 * 6. Updates the order state based on the result
 */
class CreateOrderCoroutine(
    private val stockById: Map<String, CartItem>,
    private val viewModel: OrderViewModel,
    private val request: Address,
) {
    suspend fun invokeSuspend() {
        // The same item list is used for cart submission and for order placement.
        val cartItem = stockById.values.toList()

        // Submitting is set before any suspending call.
        viewModel.orderState.value = OrderCreationState.Submitting()

        when (val result = viewModel.cartUseCase.submitCart(cartItem, request)) {
            is Result.Success -> {
                val refreshCart = result.data
                // Delivery date and quantity limit are refreshed even if the order later stops as
                // OutOfStock.
                viewModel.updateCart(refreshCartOutput = refreshCart)


                // Check if any items are out of stock
                val outOfStock = refreshCart.productInventoryList.any { item ->
                    stockById[item.productId]?.let { it.quantity > item.availableStock } == true
                }
                // An item is out of stock only if its productId is in stockById and its quantity
                // exceeds availableStock. For example, 5 requested with 3 available fails, while 3
                // with 3 passes. Products missing from stockById are ignored.
                if (outOfStock) {
                    viewModel.orderState.value = OrderCreationState.OutOfStock
                    return
                }

                // Place the order
                when (val response = viewModel.placeOrderUseCase.buildRequest(cartItem, request)) {
                    is Result.Success -> {
                        // CartRefreshed is set immediately before OrderPlaced, so OrderPlaced is
                        // the state left in place.
                        viewModel.orderState.value = OrderCreationState.CartRefreshed(refreshCart)
                        viewModel.orderState.value = OrderCreationState.OrderPlaced(response.data.orderId)
                    }

                    is Result.Error -> {
                        viewModel.orderState.value = OrderCreationState.Error(response.message)
                    }
                }
            }

            is Result.Error -> {
                // Only the message is kept; the error code is dropped.
                viewModel.orderState.value = OrderCreationState.Error(result.message)
            }
        }
    }
}
