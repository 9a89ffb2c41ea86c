/*
 * Narrows the customer selection list by handing each search text change to the recycler adapter's
 * filter; filtering works on the text alone.
 */
package app.collection.ui

import com.tech.bazaar.talnevik.collection.view.fragment.CustomerSelectionFragment

class SearchTextChangedHandler(
    private val customerSelectionFragment: CustomerSelectionFragment,
) : (String, Int) -> Unit {
    override fun invoke(
        searchVale: String,
        khataId: Int,
    ) {
        customerSelectionFragment.customerSelectionRecyclerViewAdapter.filter
            .filter(searchVale)
    }
}
