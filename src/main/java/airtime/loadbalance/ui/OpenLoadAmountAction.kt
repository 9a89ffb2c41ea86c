/*
 * Records a load_amount button click, then hands the navigator a Bundle with the current coin
 * balance under user_wallet. The cast requires the NavController's context to be an
 * AirtimeNavigator and throws ClassCastException otherwise.
 */
package airtime.loadbalance.ui

import android.os.Bundle
import androidx.navigation.NavController

import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import com.tech.bazaar.airtime.ui.navigator.AirtimeNavigator

class OpenLoadAmountAction(
    private val navController: NavController,
    private val sharedViewModel: AirtimeSharedViewModel,
) : () -> Unit by {
    sharedViewModel.trackButtonClick("load_amount")
    (navController.context as AirtimeNavigator).onBundle(Bundle().apply {
        putDouble(
            "user_wallet",
            sharedViewModel.coinBalance.value
        )
    })
}
