package app.customer

import com.tech.bazaar.talnevik.customer.view.fragment.SearchCustomerFragment

/**
 * Re-filters the customer list as the search keyword changes.
 */
class KeywordChangeHandler(private val fragment: SearchCustomerFragment) :
    Function2<String, Int, Unit> {
    override fun invoke(text: String, index: Int) {
        // The index is ignored; each change filters the adapter's full list again.
        fragment.customerRecyclerAdapter.filter.filter(text)
    }
}
