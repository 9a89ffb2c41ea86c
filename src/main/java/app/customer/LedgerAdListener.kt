/*
 * Reports ad load failures, clicks and impressions for the ledger screen to the fragment's
 * appEvents under the fixed "LedgerScreen" name; closing an ad does nothing.
 */
package app.customer

import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Ad callbacks for the ledger screen of [com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment].
 */
class LedgerAdListener(private val fragment: CustomerDetailsFragment) : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Only the error's message is forwarded, not its code.
        fragment.appEvents.trackAdLoadFailed(
            "LedgerScreen",
            adError.message
        )
    }

    override fun onAdClosed() {
    }

    override fun onAdClicked() {
        fragment.appEvents.trackAdClicked("LedgerScreen")
    }

    override fun onAdImpression() {
        fragment.appEvents.trackAdVisible("LedgerScreen")
    }
}
