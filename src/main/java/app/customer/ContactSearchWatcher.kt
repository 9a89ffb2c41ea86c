package app.customer

import com.tech.bazaar.talnevik.customer.view.fragment.CustomerContactFragment
import com.tech.bazaar.talnevik.customer.view.fragment.contactsRecyclerAdapter

/**
 * Filters the contacts recycler adapter as the user types.
 */
class ContactSearchWatcher(private val fragment: CustomerContactFragment) : (String, Int) -> Unit {

    override fun invoke(text: String, count: Int) {
        // Filters by the full current text, ignoring count; Filter runs asynchronously.
        fragment.contactsRecyclerAdapter.filter.filter(text)
    }
}
