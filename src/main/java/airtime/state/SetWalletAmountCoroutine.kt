/*
 * Reads the wallet amount from the context behind the fragment's navController and, when an amount
 * is available, pushes it into the shared view model as a BalanceState.
 */
package airtime.state

import wallet.BalanceState
import com.tech.bazaar.airtime.data.event.AirtimeEvent
import com.tech.bazaar.airtime.ui.base.AirtimeFragment
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel

internal suspend fun setWalletAmountCoroutine(
    airtimeFragment: AirtimeFragment,
    viewModel: AirtimeSharedViewModel,
) {
    // Without a navController there is no context to ask, so the balance stays unchanged.
    val navController = airtimeFragment.navController ?: return
    // The hosting context provides the wallet amount
    val airtimeEvent = navController.context as AirtimeEvent
    val walletAmount = airtimeEvent.getWalletAmount()
    if (walletAmount != null) {
        val balance = BalanceState(walletAmount)
        viewModel.updateBalance(balance)
    }
}
