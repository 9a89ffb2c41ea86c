package com.tech.bazaar.topup.ui.navigator

import android.os.Bundle
import app.bundle.BundleStateHandler
import app.callback.BundleCallback

/**
 * What the top-up screens ask of their host activity; each call goes to the host's own routing.
 */
interface TopUpNavigator : BundleStateHandler, BundleCallback {
    /** The coin ledger, once a top-up went through. */
    fun navigateHome(bundle: Bundle, pop: Boolean) = saveState(bundle, pop)
    fun navigateBack(bundle: Bundle, pop: Boolean) = saveState(bundle, pop)
    /** The top-up request history. */
    fun navigateToRequests(bundle: Bundle, pop: Boolean) = persistState(bundle, pop)
    /** Load coins again: the option sheet or the top-up screen. */
    fun passBundle(bundle: Bundle) = onBundle(bundle)
}
