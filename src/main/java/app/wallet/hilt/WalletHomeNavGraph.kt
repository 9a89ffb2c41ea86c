/*
 * Applied to a NavGraphBuilder, it registers the route "wallet_home_screen", whose content is
 * WalletMainScreen given the held navController, shared view model and view.
 */
package app.wallet.hilt

import android.view.View
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.eldavia.WalletMainScreen
import com.tech.bazaar.wallet.ui.base.WalletSharedViewModel

/**
 * The constructor values are captured and passed unchanged whenever the destination composes.
 */
class WalletHomeNavGraph(
    val navController : NavHostController,
    val viewModel: WalletSharedViewModel,
    val view : View,
) : (NavGraphBuilder) -> Unit{

    override fun invoke(p1: NavGraphBuilder) {
        p1.composable(
            route = "wallet_home_screen",
        ) {
            WalletMainScreen(navController, sharedViewModel = viewModel, view = view)
        }
    }

}
