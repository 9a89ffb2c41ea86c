package addressselect

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateState
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.createStore
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.loadWalletAndUpdateAddress
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.updateAddress
import lanvono.BaseEvent
import kotlinx.coroutines.launch

class ConfirmAddressAction(val viewModel: StoreCreateViewModel, val amount: String?) : () -> Unit {
    override fun invoke() {
        // The confirm click is tracked on every path, before any branching.
        viewModel.topUpEvents.tracker.track(BaseEvent(null, "topup_address_confirm_clicked"))
        // A passed-in amount wins: show loading first, then top up that amount after updating the store's
        // address.
        if (amount != null) {
            viewModel.uiState.value = StoreCreateState.LoadingState()
            viewModel.viewModelScope.launch { viewModel.loadWalletAndUpdateAddress(amount) }
            return
        }
        // Without an amount, update the existing store, or create one when storeApi returns none.
        if (viewModel.storeApi.getCurrentStore() != null) { viewModel.viewModelScope.launch { viewModel.updateAddress() } } else {
            viewModel.viewModelScope.launch { viewModel.createStore() }
        }
    }
}
