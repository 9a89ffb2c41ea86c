/*
 * Applies a reminder-check response to the customer details screen. It sets whether SMS is enabled
 * and shows the available count, then switches the SMS labels by free-SMS eligibility.
 */
package app.customer

import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.customer.model.CustomerCheckReminderResponse
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment

/**
 * Updates the SMS reminder counter from a reminder check response.
 */
class ReminderCheckHandler(private val fragment: CustomerDetailsFragment) : (CustomerCheckReminderResponse?) -> Unit {

    override fun invoke(response: CustomerCheckReminderResponse?) {
        // A null response and one with canAvail false both disable SMS. Only an available response
        // overwrites the shown count; otherwise the previous text stays.
        when {
            response != null -> {
                if (response.canAvail) {
                    fragment.binding.eighthText.text = response.availableCount.toString()
                    fragment.smsEnabled = true
                } else {
                    fragment.smsEnabled = false
                }
            }

            else -> {
                fragment.smsEnabled = false
            }
        }

        // The label step is skipped when no customer is set on the fragment.
        fragment.customer?.let { _ ->
            if (fragment.isFreeSmsEligible()) {
                fragment.binding.eighthText.isEnabled = true
                fragment.binding.seventhText.text = fragment.getString(R.string.free_sms)
            } else {
                fragment.binding.eighthText.isEnabled = false
                fragment.binding.seventhText.text = fragment.getString(R.string.sms)
            }
        }
    }
}
