/*
 * Resets the order state to Empty, discarding any earlier result.
 */
package com.calvetec.tech.obvalia.ui.order.viewmodel

fun OrderViewModel.runUpdateOrderScreenToAddToCart() {
    orderState.value = OrderCreationState.Empty
}
