/*
 * Handles a click on the bill payment service. It tracks the click and passes a JSON copy of the
 * balance-only UserWallet, under "user_wallet", to the bill payment screen.
 */
package app.eldavia

import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.tech.bazaar.wallet.domain.entity.base.UserWallet
import com.tech.bazaar.wallet.ui.home.viewmodel.WalletViewModel
import com.tech.bazaar.wallet.ui.navigator.WalletNavigator
import androidx.navigation.NavController
import com.squareup.moshi.Moshi

class BillPaymentClickAction(
    private val viewModel: WalletViewModel,
    private val navController: NavController,
    private val jsonConverter: Moshi,
    private val walletState: MutableState<UserWallet?>
) : () -> Unit {

    override fun invoke() {
        viewModel.trackServiceClick("bill_payment")
        val args = Bundle()
        // The balance is read from walletState each time invoke runs, so the bundle holds the
        // value current at click time.
        val serialized = jsonConverter
            .adapter(UserWallet::class.java)
            .toJson(
                UserWallet(availableBalance = walletState.value?.availableBalance)
            )
        // The context must implement WalletNavigator, or the cast below fails.
        args.putString("user_wallet", serialized)
        (navController.context as WalletNavigator).openBillPayment(args)
    }
}
