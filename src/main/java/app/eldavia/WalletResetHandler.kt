package app.eldavia

import androidx.compose.runtime.DisposableEffectResult
import com.tech.bazaar.wallet.ui.base.WalletSharedViewModel
import com.tech.bazaar.wallet.ui.home.viewmodel.WalletViewModel
import preferences.UserPreferences
import preferences.editAndApply as editPreferences
import app.wallet.storage.TopUpTooltipWriter as PreferenceUpdate

/**
 * Implements [DisposableEffectResult] interface.
 * @property sharedViewModel to provide wallet shared view model instance.
 * @property viewModel to provide wallet view model instance.
 */
class WalletResetHandler(
    val sharedViewModel: WalletSharedViewModel, val viewModel: WalletViewModel
) : DisposableEffectResult {

    /**
     * Clears the wallet details update flag, updates the user preferences and requests reloading the amount.
     */
    override fun dispose() {
        // Runs when the owning effect leaves composition. It clears the update flag, writes a
        // preference update, sets the reload flag and finally cancels the load time, in that
        // order.
        sharedViewModel.walletSharedHelper.walletDetailsUpdateRequired = false
        UserPreferences.userPreferences.editPreferences(PreferenceUpdate())
        viewModel.run {
            reloadAmountOnPasswordValidation.value = true
            walletRepository.run {
                cancelLoadTime()
            }
        }
    }
}
