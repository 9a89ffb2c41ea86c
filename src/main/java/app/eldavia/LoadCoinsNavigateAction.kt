/*
 * Click handler that casts the NavController's context to WalletNavigator and opens the
 * load-coins-with-balance screen. It passes the current available balance, or 0.0 when the wallet
 * state is null, together with false.
 */
package app.eldavia

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.tech.bazaar.wallet.domain.entity.base.UserWallet
import com.tech.bazaar.wallet.ui.navigator.WalletNavigator

class LoadCoinsNavigateAction(
        val walletState: MutableState<UserWallet?>,
        val navController: NavController
) : () -> Unit {
    override fun invoke() {
        (navController.context as WalletNavigator).navigateToLoadCoinsWithBalance(
                Bundle().apply { putDouble("user_wallet", walletState.value?.availableBalance ?: 0.0) },
                false
        )
    }
}
