package app.customer

import com.tech.bazaar.talnevik.customer.view.fragment.SearchCustomerFragment

/**
 * Handles the remove action of the search view by resetting the search.
 */
class SearchResetAction(private val fragment: SearchCustomerFragment) :
    Function0<Unit> {
    override fun invoke() {
        // Fired by the search view's remove action; the typed keyword is not used here.
        fragment.searchHelper().reset()
    }
}
