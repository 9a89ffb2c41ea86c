/*
 * Builds the top-up navigation host: it picks the start screen once, then maps each route string
 * to a screen. One NavController and one Hilt-provided TopUpSharedViewModel are created here and
 * passed to the screens, so they share that state and a single back stack. Route arguments are
 * read from each back-stack entry's bundle.
 */
package app.topup.nav

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.topup.flow.LocalFlowProperties
import app.topup.navigation.ServiceUnavailableScreen
import app.topup.ui.TopUpIntroScreen
import addressselect.AddressSelectScreen
import app.requests.ui.RequestDetailScreen
import cash.storecreate.onboarding.CashIntroductionScreen
import com.tech.bazaar.topup.data.remote.topup.response.TopUpTezCashResponseModel
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import payment.PaymentMethod
import topup.cashload.ui.CashLoadScreen

@Composable
fun TopUpNavHost() {
    val navController = rememberNavController()
    val topUpSharedViewModel: TopUpSharedViewModel = viewModel()
    NavHost(
        navController = navController,
        startDestination = when {
            // Cash introduction starts only when the repository reports unavailable and the flow's
            // top-up option is BAZAAR; every other case starts at coin loading.
            !topUpSharedViewModel.repository.isAvailable() &&
                    LocalFlowProperties.current.topUpOption == PaymentMethod.BAZAAR -> "cash_introduction_screen"

            else -> "load_coin_screen"
        }
    ) {
        composable("cash_introduction_screen") {
            // The flow flag picks which of two intro screens this one route shows.
            if (LocalFlowProperties.current.cashIntroductionEnabled) {
                CashIntroductionScreen(
                    navController = navController,
                    topUpSharedViewModel = topUpSharedViewModel
                )
            } else {
                TopUpIntroScreen(navController, topUpSharedViewModel)
            }
        }
        composable("load_coin_screen") {
            CashLoadScreen(
                navController = navController,
                topUpSharedViewModel = topUpSharedViewModel
            )
        }
        // RequestIdArgument types this path segment, and it is read back as a
        // TopUpTezCashResponseModel parcelable, null without an arguments bundle.
        composable(
            "request_detail_screen/{requestDetail}",
            arguments = listOf(navArgument("requestDetail", RequestIdArgument))
        ) { entry ->
            val requestDetail = entry.arguments?.getParcelable<TopUpTezCashResponseModel>("requestDetail")
            RequestDetailScreen(navController, requestDetail)
        }
        // The amount query parameter is optional and defaults to null, so a bare
        // address_select_screen route also lands here.
        composable(
            "address_select_screen?amount={amount}",
            arguments = listOf(navArgument("amount", AmountArgument))
        ) { entry ->
            val amount = entry.arguments?.getString("amount")
            AddressSelectScreen(navController, amount, topUpSharedViewModel = topUpSharedViewModel)
        }
        composable("service_unavailable_screen?amount={amount}") { entry ->
            ServiceUnavailableScreen(entry.arguments?.getString("amount"), navController)
        }
    }
}
