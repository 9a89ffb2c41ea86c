/*
 * Runs with the result of a free-SMS send. On success it logs an event with customer details and
 * transaction counts and shows the sent message; on failure it logs a bare event and shows the
 * failure message. For either result, the customer's remark is then handed to markCustomerReminded
 * in a coroutine on the view model's scope.
 */
package app.customer

import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import lanvono.BaseEvent
import app.extensions.showSnackbar
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment
import kotlinx.coroutines.launch

/**
 * Logs the free-SMS result event, shows the matching success/failure snackbar and then starts
 * the reminder update for the customer.
 */
class SmsSentResultHandler(private val fragment: CustomerDetailsFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(isSuccess: Boolean) {
        // The value of whichever showSnackbar call runs is stored as the fragment's
        // progressDialog.
        fragment.progressDialog =
            if (isSuccess) {
                val eventLogger = fragment.appEvents
                // The success path requires a customer; a null customer throws here.
                val customer = fragment.customer!!
                val transactionWithBalance = fragment.transactions
                val params =
                    linkedMapOf<String, Any?>().apply {
                        EventLogger.addCustomerDetails(this, customer)
                        EventLogger.addTransactionCounts(this, transactionWithBalance)
                    }
                val eventType = "free_sms_sent_success"
                val baseEvent = BaseEvent(params, eventType)
                eventLogger.tracker.track(baseEvent)
                fragment.binding.root.showSnackbar(
                    fragment.requireContext(),
                    fragment.getString(R.string.message_has_been_sent),
                )
            } else {
                val eventType = "free_sms_sent_failure"
                val baseEvent = BaseEvent(null, eventType)
                fragment.appEvents.tracker.track(baseEvent)
                fragment.binding.root.showSnackbar(
                    fragment.requireContext(),
                    fragment.getString(R.string.failure_message),
                )
            }
        // With no customer or no remark, the reminder update is skipped.
        fragment.customer?.remark?.let { customerId ->
            val model = fragment.customerViewModel
            model.viewModelScope.launch {
                model.markCustomerReminded(customerId)
            }
        }
    }
}
