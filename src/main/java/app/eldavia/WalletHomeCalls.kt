package app.eldavia

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.wallet2.MessageObserver
import com.squareup.moshi.Moshi
import com.tech.bazaar.wallet.domain.entity.base.UserWallet
import com.tech.bazaar.wallet.domain.entity.base.WalletFeatureConfig
import com.tech.bazaar.wallet.ui.base.WalletSharedViewModel
import com.tech.bazaar.wallet.ui.home.viewmodel.WalletViewModel

/*
 * The wallet home's calls under the names TopUpScreenContent uses: its clicks run the click
 * actions of this package, its shown sections follow the wallet's feature config, and the
 * notice board text comes from the host activity's message observer.
 */

/** The balance card opens the available-coins screen. */
fun WalletViewModel.onWalletHeaderClicked(navController: NavController) =
    MoujoodaCoinsClickAction(this, navController).invoke()

/** The first option is airtime (mobile load). */
fun WalletViewModel.onPrimaryOptionClicked(
    navController: NavController,
    jsonConverter: Moshi,
    walletState: MutableState<UserWallet?>
) = AirtimeClickAction(this, navController, jsonConverter, walletState).invoke()

/** The second option is bill payment. */
fun WalletViewModel.onSecondaryOptionClicked(
    navController: NavController,
    jsonConverter: Moshi,
    walletState: MutableState<UserWallet?>
) = BillPaymentClickAction(this, navController, jsonConverter, walletState).invoke()

val WalletSharedViewModel.walletUiState: WalletFeatureConfig get() = featureConfig

/** The load-coins row shows when top-up is offered. */
val WalletFeatureConfig.isBalanceVisible: Boolean get() = topup

val WalletFeatureConfig.primaryOptionState: Boolean get() = airtime

val WalletFeatureConfig.secondaryOptionState: Boolean get() = billPayment

fun MessageObserver.observeEvent(onNewMessage: (String) -> Unit) = observeMessage(onNewMessage)
