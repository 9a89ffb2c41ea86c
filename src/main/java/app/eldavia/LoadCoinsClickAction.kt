/*
 * Click handler that logs a "fin_coins_load_clicked" event and then opens the load-coins screen
 * through the NavController's context. That context must implement WalletNavigator, or the cast
 * throws after the event is already tracked. The Bundle carries the current available balance and
 * the shared view model's cashJazzAvailable flag and zoneId.
 */
package app.eldavia

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.tech.bazaar.wallet.domain.entity.base.UserWallet
import com.tech.bazaar.wallet.ui.base.WalletSharedViewModel
import com.tech.bazaar.wallet.ui.home.viewmodel.WalletViewModel
import com.tech.bazaar.wallet.ui.navigator.WalletNavigator
import lanvono.BaseEvent

class LoadCoinsClickAction(
        val viewModel: WalletViewModel,
        val navController: NavController,
        val walletState: MutableState<UserWallet?>,
        val sharedViewModel: WalletSharedViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.analytics.tracker.track(BaseEvent(null, "fin_coins_load_clicked"))
        (navController.context as WalletNavigator).navigateToLoadCoins(
                Bundle().apply {
                    // A null wallet, for example one not yet loaded, sends 0.0 rather than leaving
                    // the key out.
                    putDouble("user_wallet", walletState.value?.availableBalance ?: 0.0)
                    putBoolean("cashJazzAvailable", sharedViewModel.cashJazzAvailable)
                    putString("zoneId", sharedViewModel.zoneId)
                }
        )
    }
}
