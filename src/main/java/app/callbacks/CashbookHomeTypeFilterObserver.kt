/*
 * Maps a type filter value to the transaction screen: "cashbook_in" opens it with true,
 * "cashbook_out" with false, and any other value, null included, is ignored.
 */
package app.callbacks

import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookHomeFragment

class CashbookHomeTypeFilterObserver(private val fragment: CashbookHomeFragment) : (String?) -> Unit {
    override fun invoke(value: String?) {
        if (value == "cashbook_in") {
            fragment.openTransaction(true)
        } else if (value == "cashbook_out") {
            fragment.openTransaction(false)
        }
    }
}
