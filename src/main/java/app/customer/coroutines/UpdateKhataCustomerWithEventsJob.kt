/*
 * Runs the reminder check for the edited customer, then records an edit-save analytics event with
 * the customer's type name, and then a cumulative profile-view click.
 */
package app.customer.coroutines

import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import lanvono.BaseEvent

suspend inline fun CustomerViewModel.updateKhataCustomerWithEventsJob(khataCustomer: KhataCustomer) {
    checkCustomerReminder(khataCustomer = khataCustomer)

    val khataType = khataCustomer.customerType
    analytics.tracker.track(
            BaseEvent(
                    mutableMapOf("Khata_type_selected" to khataType.name),
                    "edit_customer_save_clicked"
            )
    )
    analytics.trackCumulativeViewProfileClick()
}
