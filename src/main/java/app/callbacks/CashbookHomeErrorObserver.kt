/*
 * Reacts to any error by asking the fragment to fetch its transactions again.
 */
package app.callbacks

import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookHomeFragment

class CashbookHomeErrorObserver(private val fragment: CashbookHomeFragment) : (Throwable) -> Unit {
    override fun invoke(value: Throwable) {
        fragment.fetchTransaction()
    }
}
