/*
 * Records an airtime service click, then opens the airtime screen with the current balance. A new
 * UserWallet carrying only availableBalance is serialized to JSON with Moshi and put in a Bundle
 * under "user_wallet".
 */
package app.eldavia

import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.tech.bazaar.wallet.domain.entity.base.UserWallet
import com.tech.bazaar.wallet.ui.home.viewmodel.WalletViewModel
import com.tech.bazaar.wallet.ui.navigator.WalletNavigator
import androidx.navigation.NavController
import com.squareup.moshi.Moshi

class AirtimeClickAction(
    private val viewModel: WalletViewModel,
    private val navController: NavController,
    private val jsonConverter: Moshi,
    private val walletState: MutableState<UserWallet?>
) : () -> Unit {

    override fun invoke(): Unit {
        viewModel.trackServiceClick("airtime")
        val args = Bundle()
        // Only the balance is copied. When the wallet state is null, the JSON carries a null
        // availableBalance.
        val serialized = jsonConverter
            .adapter(UserWallet::class.java)
            .toJson(
                UserWallet(availableBalance = walletState.value?.availableBalance)
            )
        // The cast below throws ClassCastException if the NavController's context is not a
        // WalletNavigator.
        args.putString("user_wallet", serialized)
        (navController.context as WalletNavigator).openAirtime(args)
    }
}
