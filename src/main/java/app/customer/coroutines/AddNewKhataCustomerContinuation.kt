/*
 * Launches the customer add in viewModelScope, then records analytics events: two plain events,
 * one carrying the customer's name and phone, and the cumulative view-profile click.
 */
package app.customer.coroutines

import androidx.lifecycle.viewModelScope
import lanvono.BaseEvent
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import kotlinx.coroutines.launch

internal fun CustomerViewModel.addNewKhataCustomer(khataCustomer: KhataCustomer) {
    // The add runs in its own coroutine, so the events below are tracked without waiting for its
    // outcome.
    viewModelScope.launch {
        addKhataCustomer(khataCustomer)
    }
    analytics.tracker.track(BaseEvent(null, "cumulative_add_a_new_customer_clicked"))
    val customerPhone = khataCustomer.contact.toString()
    val customerName = khataCustomer.name
    analytics.tracker.track(
        BaseEvent(
            linkedMapOf("EKA_CustomerName" to customerName, "EKA_CustomerPhone" to customerPhone),
            "add_a_new_customer_saved_clicked"
        )
    )
    analytics.tracker.track(BaseEvent(null, "add_new_customer_view_profile_clicked"))
    analytics.trackCumulativeViewProfileClick()
}
