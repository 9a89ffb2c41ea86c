package app.eldavia

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.i_2
import com.tech.bazaar.wallet.domain.entity.base.UserWallet
import com.tech.bazaar.wallet.ui.navigator.WalletNavigator
import extensions.walletDetails

class LoadCoinsNavigateAction(
        val walletState: MutableState<UserWallet>,
        val backStackEntry: i_2
) : () -> Unit {
    /**
     * Same key and null-to-0.0 fallback as LoadCoinsClickAction, but nothing is tracked and
     * another navigator call is used.
     */
    override fun invoke() {
        (backStackEntry.a_5 as WalletNavigator).navigateToLoadCoinsWithBalance(
                Bundle().apply { putDouble("user_wallet", walletDetails(walletState.value).availableBalance ?: 0.0) },
                false
        )
    }
}
