package app.customer

import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment
import xe.b_2
import xe.h_2

/**
 * Ad callbacks for the ledger screen of [com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment].
 */
class LedgerAdListener(private val fragment: CustomerDetailsFragment) : b_2() {

    override fun b(adError: h_2) {
        // The cast throws if the error's c is null or not a String.
        fragment.appEvents.trackAdLoadFailed(
            "LedgerScreen",
            adError.c as String
        )
    }

    override fun d() {
    }

    override fun f() {
        // Every ad event here uses the same "LedgerScreen" label.
        fragment.appEvents.trackAdClicked("LedgerScreen")
    }

    override fun h() {
        fragment.appEvents.trackAdVisible("LedgerScreen")
    }
}
