/*
 * Runs once a customer id is known for a selected contact. It stamps the id onto the held
 * customer, sends analytics events and opens the customer details screen, passing the same mutated
 * customer to both.
 */
package app.customer

import app.analytics.EventLogger
import android.os.Bundle
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerContactFragment
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import lanvono.BaseEvent
import app.ui.base.navigateSafely

/**
 * Handles the customer id received for a selected contact: records analytics
 * and opens the customer details.
 */
class ContactSelectionHandler(
    private val fragment: CustomerContactFragment,
    private val customer: KhataCustomer,
) : (String) -> Unit {

    override fun invoke(id: String) {
        // The id is set first so that both the analytics details and the parcel sent to the
        // details screen carry it.
        customer.id = id
        val bundle = LinkedHashMap<String, Any?>()
        EventLogger.addCustomerDetails(bundle, customer)
        with(fragment) {
            with(appEvents) {
                tracker.track(
                    BaseEvent(
                        bundle,
                        "add_existing_customer_clicked",
                    ),
                )
                tracker.track(
                    BaseEvent(
                        null,
                        "cumulative_add_a_new_customer_clicked",
                    ),
                )
                tracker.track(
                    BaseEvent(
                        null,
                        "add_existing_customer_view_profile_clicked",
                    ),
                )
                trackCumulativeViewProfileClick()
            }
            // Navigation happens only while the contact screen is the current destination, so a
            // late or repeated call after leaving it does not navigate again.
            if (navController.currentDestination?.id == R.id.customerContactFragment) {
                val bundle1 = Bundle().apply { putParcelable("customer", customer) }
                navigateSafely(R.id.action_customerContactFragment_to_customerDetailsFragment, bundle1)
            }
        }
    }
}
