/*
 * States the store-create screen reacts to. Objects compare by identity, while data classes
 * compare by their fields. With Compose's default structural equality, assigning a data-class
 * state equal to the current one is therefore not seen as a change. createStore produces
 * StoreCreatedState, and submitTopUp produces WalletLoaded.
 */
package com.tech.bazaar.topup.ui.cash.storecreate.viewmodel

import com.tech.bazaar.topup.data.remote.topup.response.TopUpTezCashResponseModel
import model.Store
import model.StoreDetails

sealed class StoreCreateState {
    object InitialState : StoreCreateState()

    object LimitReachedState : StoreCreateState()

    object NotFoundState : StoreCreateState()

    data class LoadingState(val isLoading: Boolean = true) : StoreCreateState()

    object IdleState : StoreCreateState()

    data class StoreCreatedState(val store: StoreDetails) : StoreCreateState()

    data class WalletLoaded(val topUpDetails: TopUpTezCashResponseModel) : StoreCreateState()

    data class StoreFetchedState(val store: StoreDetails) : StoreCreateState()

    data class AddressUpdatedState(val address: Store) : StoreCreateState()

    data class ErrorState(val message: String?, val code: Int?) : StoreCreateState()
}
