package addressselect

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateState
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.createStore
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.loadWalletAndUpdateAddress
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.updateAddress
import lanvono.BaseEvent
import kotlinx.coroutines.launch

class ConfirmAddressAction(val viewModel: StoreCreateViewModel, val address: String?) : () -> Unit {
    override fun invoke() {
        // The confirm click is tracked on every path, before any branching.
        viewModel.topUpEvents.tracker.track(BaseEvent(null, "topup_address_confirm_clicked"))
        // A passed-in address wins: show loading first, then load the wallet and update using that
        // address.
        if (address != null) {
            viewModel.uiState.value = StoreCreateState.LoadingState()
            viewModel.viewModelScope.launch { viewModel.loadWalletAndUpdateAddress(address) }
            return
        }
        // Without an address, update the existing store, or create one when storeApi returns none.
        if (viewModel.storeApi.getCurrentStore() != null) { viewModel.viewModelScope.launch { viewModel.updateAddress() } } else {
            viewModel.viewModelScope.launch { viewModel.createStore() }
        }
    }
}
