/*
 * Refreshes the home filter from a picked pair whose first element is the transaction filter and
 * whose second is the contact type.
 */
package home

import app.khata.model.ContactType
import app.khata.model.TransactionFilter
import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment

class CustomerPairSelectedHandler(private val homeFragment: HomeFragment) : (Pair<*, *>) -> Unit {
    override fun invoke(invoke: Pair<*, *>) {
        val it: Pair<TransactionFilter, ContactType> = invoke as Pair<TransactionFilter, ContactType>
        homeFragment.refreshFilter(it.first, it.second)
    }
}
