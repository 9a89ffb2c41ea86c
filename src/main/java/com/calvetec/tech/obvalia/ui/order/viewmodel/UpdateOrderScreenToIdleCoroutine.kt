package com.calvetec.tech.obvalia.ui.order.viewmodel

fun OrderViewModel.runUpdateOrderScreenToIdle() {
    // Sets Idle, which replaces any earlier order state.
    orderState.value = OrderCreationState.Idle
}
