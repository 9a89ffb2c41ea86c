/*
 * Applied to a NavGraphBuilder, it registers the route "wallet_history_screen", which shows
 * WalletLedgerScreen with the held navController.
 */
package app.wallet.hilt

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.wallet.ledger.WalletLedgerScreen

class WalletHistoryNavGraph(
    val navController : NavHostController,
) : (NavGraphBuilder) -> Unit{

    override fun invoke(p1: NavGraphBuilder) {
        p1.composable(
            "wallet_history_screen",
        ){
            WalletLedgerScreen(navController)
        }
    }

}
