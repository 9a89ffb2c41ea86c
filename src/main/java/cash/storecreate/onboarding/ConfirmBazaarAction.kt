/*
 * Handles the onboarding confirm button: it first records a topup_onboarding_clicked event typed
 * with the BAZAAR payment option name, then branches on isNewUser. In the store-creation flow it
 * marks the shared view model initialized and launches fetchStore in the view model's scope,
 * leaving navigation to the screen's uiState effect. Otherwise it makes the repository call and
 * goes straight to load_coin_screen.
 */
package cash.storecreate.onboarding

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.cash.storecreate.viewmodel.StoreCreateViewModel
import kotlinx.coroutines.launch
import lanvono.BaseEvent
import payment.PaymentMethod

class ConfirmBazaarAction(
    private val viewModel: StoreCreateViewModel,
    private val isNewUser: Boolean,
    private val topUpSharedViewModel: TopUpSharedViewModel,
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        viewModel.topUpEvents.tracker.track(
            BaseEvent(
                linkedMapOf(
                    "type" to PaymentMethod.BAZAAR.optionName
                ), "topup_onboarding_clicked"
            )
        )
        if (isNewUser) {
            topUpSharedViewModel.initialized = true
            viewModel.viewModelScope.launch {
                viewModel.fetchStore()
            }
        } else {
            topUpSharedViewModel.repository.trackError()
            navController.navigate("load_coin_screen")
        }
    }

}
