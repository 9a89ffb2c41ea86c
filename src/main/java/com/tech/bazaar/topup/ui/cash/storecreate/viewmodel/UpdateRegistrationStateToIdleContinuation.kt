package com.tech.bazaar.topup.ui.cash.storecreate.viewmodel

/**
 * Resets the store-creation screen state to idle and does nothing else.
 */
fun StoreCreateViewModel.updateRegistrationStateToIdle() {
    uiState.value = StoreCreateState.IdleState
}
