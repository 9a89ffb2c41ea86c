package com.tech.bazaar.airtime.ui.navigator

import android.os.Bundle
import app.callback.BundleCallback

/**
 * What the airtime screens ask of their host activity: load coins when the balance is too low.
 */
interface AirtimeNavigator : BundleCallback {
    fun openWallet(bundle: Bundle) = onBundle(bundle)
}
