/*
 * Sends a customer reminder for the current khata from a pair read as transaction filter, then
 * contact type; with no khata the id is "null".
 */
package home

import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment
import app.khata.model.TransactionFilter
import app.khata.model.ContactType

class CustomerStatusUpdateHandler(private val homeFragment: HomeFragment) : (Pair<*, *>) -> Unit {
    override fun invoke(invoke: Pair<*, *>) {
        homeFragment.customerViewModel.sendCustomerReminder(invoke.first as TransactionFilter, invoke.second as ContactType, homeFragment.currentKhata?.id.toString())
    }
}
