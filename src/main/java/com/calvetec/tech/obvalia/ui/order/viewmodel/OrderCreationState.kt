/*
 * States of order submission. CreateOrderCoroutine sets Submitting first, then OutOfStock or
 * Error, or CartRefreshed followed immediately by OrderPlaced with the new order id.
 */
package com.calvetec.tech.obvalia.ui.order.viewmodel

import cart2.RefreshCartOutput

sealed class OrderCreationState {
    data object Idle : OrderCreationState()
    class Submitting() : OrderCreationState()
    data object Empty : OrderCreationState()
    data object OutOfStock : OrderCreationState()
    class CartRefreshed(val refreshCartOutput: RefreshCartOutput) : OrderCreationState()
    class OrderPlaced(val orderId: String) : OrderCreationState()
    class Error(val message: String) : OrderCreationState()
}
