/*
 * Sets the product list state to Idle, replacing any earlier state.
 */
package com.calvetec.tech.obvalia.ui.product.viewmodel

fun ProductViewModel.runUpdateNetworkStateToIdle() {
    state.value = ProductListState.Idle
}
