/*
 * Takes the option picked in the language bottom sheet. When it differs from the customer's
 * locale, it stores the option and passes ErrorRetryHandler to observe on the save, which runs a
 * full sync and then ReloadOnErrorHandler to send the SMS. An unchanged option sends the reminder
 * straight away. Both paths then log two events.
 */
package app.customer

import app.analytics.EventLogger
import lanvono.BaseEvent
import app.khata.language.LanguageOption
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment

/**
 * Applies the language chosen in the language bottom sheet to the customer, sends the SMS
 * reminder (after saving when the language changed) and logs the bottom-sheet events.
 */
class LanguageChangeHandler(private val fragment: CustomerDetailsFragment) :
    Function1<LanguageOption, Unit> {
    override fun invoke(option: LanguageOption) {
        // Without a customer, nothing is saved or logged.
        val customer = fragment.customer ?: return
        if (customer.locale != option) {
            customer.locale = option
            customer.flagged = true
            customer.synChronized = false
            fragment.customerViewModel
                .checkCustomerReminder(customer)
                .observe(ErrorRetryHandler(fragment))
        } else {
            customer.flagged = true
            // Here the reminder is sent right after the save call, without waiting on its result.
            fragment.customerViewModel.checkCustomerReminder(customer)
            fragment.sendSmsReminder()
        }
        val event = fragment.appEvents
        val transactionWithBalance = fragment.transactions
        val params =
            linkedMapOf<String, Any?>().apply {
                EventLogger.addCustomerDetails(this, customer)
                EventLogger.addTransactionCounts(this, transactionWithBalance)
            }
        val eventType = "free_sms_bottom_sheet_clicked"
        val baseEvent = BaseEvent(params, eventType)
        event.tracker.track(baseEvent)
        val eventLogger = fragment.appEvents
        val baseEvent1 =
            BaseEvent(
                null,
                "free_sms_reminder_bottom_sheet_clicked",
            )
        eventLogger.tracker.track(baseEvent1)
    }
}
