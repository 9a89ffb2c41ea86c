/*
 * When loading turns true, sets up the banner and then fetches transactions; a false value does
 * nothing.
 */
package app.callbacks

import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookHomeFragment

class CashbookHomeLoadingObserver(private val fragment: CashbookHomeFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            fragment.initBanner()
            fragment.fetchTransaction()
        }
    }
}
