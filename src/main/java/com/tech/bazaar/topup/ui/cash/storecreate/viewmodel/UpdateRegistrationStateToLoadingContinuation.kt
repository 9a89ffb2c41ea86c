package com.tech.bazaar.topup.ui.cash.storecreate.viewmodel

/**
 * Puts the store-creation screen into a new loading state, nothing else.
 */
fun StoreCreateViewModel.updateRegistrationStateToLoading() {
    uiState.value = StoreCreateState.LoadingState()
}
