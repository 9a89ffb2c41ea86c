/*
 * Opens a tapped customer's details screen, passing the customer as a parcelable under the
 * "customer" key, and then records the click. The event properties are filled from the customer's
 * details and kept in insertion order by the linked map. The cumulative view-profile tracker is
 * called as well.
 */
package home

import android.os.Bundle
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.home.model.CustomerModel
import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment
import app.analytics.EventLogger
import app.ui.base.navigateSafely
import lanvono.BaseEvent
import java.util.LinkedHashMap

class CustomerProfileClickHandler(private val homeFragment: HomeFragment) : (CustomerModel, Int) -> Unit {
    override fun invoke(customerModel: CustomerModel, position: Int) {
        val data = customerModel.data
        homeFragment.navigateSafely(R.id.action_homeFragment_to_customerDetailsFragment, Bundle().apply {
            putParcelable("customer", data)
        })

        val appEvents = homeFragment.appEvents
        val properties = LinkedHashMap<String, Any?>()
        EventLogger.addCustomerDetails(properties, data)
        appEvents.tracker.track(BaseEvent(properties, "customer_view_profile_clicked"))
        homeFragment.appEvents.trackCumulativeViewProfileClick()
    }
}
