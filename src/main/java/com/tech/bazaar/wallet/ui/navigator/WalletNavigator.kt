package com.tech.bazaar.wallet.ui.navigator

import android.os.Bundle
import app.bundle.BundleStateHandler
import app.callback.BundleCallback

/**
 * What the wallet screens ask of their host activity; each call goes to the host's own routing.
 */
interface WalletNavigator : BundleStateHandler, BundleCallback {
    fun walletInitialized()
    fun navigateToAirtime(bundle: Bundle)
    fun navigateToBillPayment(bundle: Bundle)

    fun onWalletStarted() = walletInitialized()
    fun openAirtime(bundle: Bundle) = navigateToAirtime(bundle)
    fun openBillPayment(bundle: Bundle) = navigateToBillPayment(bundle)
    /** The top-up option sheet, or the top-up screen when it has one option. */
    fun navigateToLoadCoins(bundle: Bundle) = onBundle(bundle)
    /** The top-up request history. */
    fun navigateToLoadCoinsWithBalance(bundle: Bundle, pop: Boolean) = persistState(bundle, pop)
    /** The coin ledger. */
    fun openMoujoodaCoins(bundle: Bundle, selected: Boolean) = saveState(bundle, selected)
}
