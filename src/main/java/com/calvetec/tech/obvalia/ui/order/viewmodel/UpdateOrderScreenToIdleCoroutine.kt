package com.calvetec.tech.obvalia.ui.order.viewmodel

fun OrderViewModel.runUpdateOrderScreenToIdle() {
    // Sets OutOfStock, which replaces any earlier order state.
    orderState.value = OrderCreationState.OutOfStock
}
