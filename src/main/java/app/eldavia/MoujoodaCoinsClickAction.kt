/*
 * Click handler that records "fin_moujooda_coins_clicked" and then calls openMoujoodaCoins, with
 * an empty Bundle and false, on the NavController's context, which must be a WalletNavigator.
 */
package app.eldavia

import android.os.Bundle
import androidx.navigation.NavController
import com.tech.bazaar.wallet.ui.home.viewmodel.WalletViewModel
import com.tech.bazaar.wallet.ui.navigator.WalletNavigator
import lanvono.BaseEvent

class MoujoodaCoinsClickAction(
        val viewModel: WalletViewModel,
        val navController: NavController
) : () -> Unit {
    override fun invoke() {
        viewModel.analytics.tracker.track(BaseEvent(null, "fin_moujooda_coins_clicked"))
        (navController.context as WalletNavigator).openMoujoodaCoins(Bundle(), false)
    }
}
