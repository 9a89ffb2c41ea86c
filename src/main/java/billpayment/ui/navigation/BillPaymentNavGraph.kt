/*
 * Builds the Compose navigation graph for the bill-payment flow, which runs from introduction to a
 * category's biller list, to account-number entry for a provider, and then to the bill inquiry and
 * payment screen. Each step passes its data forward by formatting it into the next route string,
 * so those strings must keep the shape of the matching route patterns. The introduction,
 * account-number and payment screens share one view model. The NavHostController's context is cast
 * to Activity, BillPaymentEvent and BillPaymentHost, so the hosting context must provide those
 * types.
 */
package billpayment.ui.navigation

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import billpayment.ui.intro.IntroductionScreen
import billerlist.ui.BillerListScreen
import app.billinquiry.BillInquiryScreen
import app.ui.bill.BillPayScreen
import com.tech.bazaar.billpayment.domain.common.UserWallet
import com.tech.bazaar.billpayment.event.BillPaymentEvent
import balance.BillPaymentHost
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel

/**
 * Compose navigation graph for the bill-payment flow.
 *
 * Screen composables are declared here directly; every destination is
 * handed the shared [viewModel] where it needs it.
 */
@Composable
fun BillPaymentNavGraph(
    viewModel: BillPaymentSharedViewModel,
    navController: NavHostController = rememberNavController(),
    startDestination: String = "introduction",
    navigator: BillPaymentNavigator = remember(navController) { BillPaymentNavigator(navController) },
) {
    // startDestination must equal one of the route patterns declared below; by default it is the
    // introduction screen.
    NavHost(
        navController = navController,
        startDestination = startDestination,
    ) {

        // ── Introduction ────────────────────────────────────────────
        composable("introduction") {
            // Both onBack and onGetWalletAmount hard-cast the controller's context, so a context
            // that is not an Activity or a BillPaymentEvent throws ClassCastException when the
            // callback runs.
            IntroductionScreen(
                onCategoryClick = { category ->
                    navigator.navController.navigate(
                        "bill_provider/category=$category")
                },
                onBack = { (navController.context as Activity).onBackPressed() },
                sharedViewModel = viewModel,
                onGetWalletAmount = {
                    val price = (navController.context as BillPaymentEvent).price()
                    if (price != null) {
                        // A null price leaves the wallet in the shared view model unchanged.
                        viewModel.updateWallet(UserWallet(price))
                    }
                }
            )
        }

        // ── Bill Providers ──────────────────────────────────────────
        composable(
            route = "bill_provider/category={category}",
            arguments = listOf(
                navArgument("category", CategoryArgType)
            )
        ) { backStackEntry ->
            val category = backStackEntry.arguments
                ?.getString("category") ?: ""
            // A missing category argument reaches the screen as an empty string; a clicked
            // provider id is placed into the route pattern declared just below.
            BillerListScreen(
                category = category,
                onBack = { navController.popBackStack() },
                onProviderClick = { providerId ->
                    navigator.navController.navigate(
                        "bill_account_number/provider_id=$providerId")
                }
            )
        }

        // ── Account Number ──────────────────────────────────────────
        composable(
            route = "bill_account_number/provider_id={provider_id}",
            arguments = listOf(
                navArgument("provider_id", ProviderIdArgType)
            )
        ) { backStackEntry ->
            val providerId = backStackEntry.arguments
                ?.getString("provider_id") ?: ""
            // onNext reads provider_id again from this back stack entry, and the two parts are
            // joined with no separator, so provider 12 with account 345 navigates to
            // bill_inquiry/provider_id=12account_no=345.
            BillInquiryScreen(
                billerId = providerId,
                onBack = { navController.popBackStack() },
                onNext = { accountNo ->
                    val providerIdArg = backStackEntry.arguments
                        ?.getString("provider_id") ?: ""
                    navigator.navController.navigate(
                        "bill_inquiry/provider_id=" + providerIdArg + "account_no=" + accountNo)
                },
                sharedViewModel = viewModel
            )
        }

        // ── Bill Inquiry ────────────────────────────────────────────
        composable(
            route = "bill_inquiry/provider_id={provider_id}account_no={account_no}",
            arguments = listOf(
                navArgument("provider_id", InquiryProviderIdArgType),
                navArgument("account_no", AccountNumberArgType)
            )
        ) { backStackEntry ->
            val providerId = backStackEntry.arguments
                ?.getString("provider_id") ?: ""
            // A missing argument becomes an empty string, and the two values go to BillPayScreen
            // as biller id and consumer number.
            val accountNo = backStackEntry.arguments
                ?.getString("account_no") ?: ""

            // onTransactionSuccess uses a safe cast, so nothing happens if the host is not a BillPaymentHost.
            BillPayScreen(
                onBack = { navController.popBackStack() },
                billerId = providerId,
                consumerNumber = accountNo,
                sharedViewModel = viewModel,
                onDismiss = {
                    navController.navigate("introduction") {
                        // The inclusive popUpTo removes the existing introduction entry and
                        // everything above it, so the back stack ends with one fresh introduction
                        // screen rather than a duplicate.
                        popUpTo("introduction") { inclusive = true }
                    }
                },
                onTransactionSuccess = {
                    (navController.context as? BillPaymentHost)?.exitFlow()
                }
            )
        }
    }
}
