package app.collection.ui

import com.tech.bazaar.talnevik.collection.view.fragment.CustomerSelectionFragment
import extensions.resetFragment
import java.util.Date

/**
 * Same flow as the list date handler, but it resets the whole fragment instead of re-observing the
 * khata.
 */
class CustomerDateSelectedHandler(
    private val customerSelectionFragment: CustomerSelectionFragment,
) : (Date) -> Unit {
    override fun invoke(date: Date) {
        customerSelectionFragment.collectionDateViewModel.apply {
            // The view that the reset below builds anew observes the same date again: it is applied
            // once (a date picked again is a new Date).
            if (date === lastUpdated) return
            lastUpdated = date
            val khataCustomer = customerSelectionFragment.currentSelectedCustomer
            updateCollectionDate(date, khataCustomer)

            customerSelectionFragment.customerViewModel.run {
                // Fires on success, failure or cancellation, so the reset and loader hide happen
                // either way.
                checkCustomerReminder(khataCustomer).invokeOnCompletion {
                    customerSelectionFragment.resetFragment()
                    customerSelectionFragment.progressDialog?.cancelToast()
                }
            }
        }
    }
}
