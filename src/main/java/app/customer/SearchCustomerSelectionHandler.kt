/*
 * Handles a tap on a search result. It records the typed search keyword and view-profile
 * analytics, then opens the customer details screen with the selected customer's data.
 */
package app.customer

import android.os.Bundle
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.customer.view.fragment.SearchCustomerFragment
import com.tech.bazaar.talnevik.home.model.CustomerModel
import lanvono.BaseEvent
import app.ui.base.navigateSafely

/**
 * Called when a user selects a customer from the search results.
 */
class SearchCustomerSelectionHandler(private val fragment: SearchCustomerFragment) : (CustomerModel, Int) -> Unit {

    override fun invoke(model: CustomerModel, position: Int) {
        val binding = fragment.binding
        // Tracking is skipped only when the input text is null.
        binding.searchView.keywordInput.text?.apply {
            fragment.customerViewModel.trackPhoneSearch(this.toString())
        }
        with(fragment) {
            with(appEvents) {
                tracker.track(
                    BaseEvent(
                        null,
                        "search_customer_view_profile_clicked",
                    ),
                )
                trackCumulativeViewProfileClick()
            }
            // The destination check stops a repeated tap, or one made after leaving the search
            // screen, from navigating a second time.
            if (navController.currentDestination?.id == R.id.searchCustomerFragment) {
                val bundle = Bundle().apply { putParcelable("customer", model.data) }
                navigateSafely(R.id.action_searchCustomerFragment_to_customerDetailsFragment, bundle)
            }
        }
    }
}
