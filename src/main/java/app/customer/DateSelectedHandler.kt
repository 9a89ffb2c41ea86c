package app.customer

import lanvono.BaseEvent
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Sets the selected filter date onto the customer-details binding and the collection-date
 * view model, moves the due date of a customer with an outstanding amount to the selected date
 * and saves it, and logs the analytics event when a preset filter is applied.
 */
class DateSelectedHandler(private val fragment: CustomerDetailsFragment) :
    Function1<Date?, Unit> {
    override fun invoke(date: Date?) {
        // A null date changes nothing and logs nothing.
        if (date == null) return
        val binding = fragment.binding
        binding.date = date
        fragment.collectionDateViewModel.lastUpdated = date

        // Only a customer with an outstanding amount gets the selected date as due date, and
        // only when the day or the month differs from the current due date.
        val amount: Int = fragment.customer?.let { (it.creditLimit - it.balance).toInt() } ?: 0
        // The outstanding amount is creditLimit minus balance, truncated: limit 500, balance 200
        // gives 300 and proceeds; 0 or below skips the due-date update.
        if (amount > 0) {
            val customer = fragment.customer
            val customerDueDate: Date? =
                customer?.updatedAt2
            // With no due date the day is 0, which never equals a day of month (1 to 31), so the
            // selected date is always saved.
            val setDatesAsInt =
                if (customerDueDate != null) {
                    Calendar.getInstance()
                        .apply { time = customerDueDate }[Calendar.DAY_OF_MONTH]
                } else {
                    0
                }
            val selectedDateAsInt =
                Calendar.getInstance().apply { time = date }[Calendar.DAY_OF_MONTH]
            // Calendar months are 0-based; the fallback 0 can match January, but the day check
            // already forces the update.
            val setDatesAsIntMonth =
                if (customerDueDate != null) {
                    Calendar.getInstance()
                        .apply { time = customerDueDate }[Calendar.MONTH]
                } else {
                    0
                }
            val selectedDateAsIntMonth =
                Calendar.getInstance().apply { time = date }[Calendar.MONTH]
            // The year is not compared, so the same day and month in another year leaves the due
            // date unchanged.
            if (!((setDatesAsInt == selectedDateAsInt)
                        && (setDatesAsIntMonth == selectedDateAsIntMonth))
            ) {
                fragment.customer?.let {
                    it.updatedAt2 = date
                    it.synChronized = false
                    fragment.customerViewModel
                        .checkCustomerReminder(it)
                        .observe(CustomerDetailsErrorHandler(fragment))
                }
            }
        }

        // For timestamp in EKA_DateValue
        val dateFormatter: DateFormat = SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a")
        // The event is logged only for a preset filter, even when the due date was not updated.
        fragment.collectionDateViewModel.dateFilter.get()?.let { filter ->
            val eventLogger = fragment.appEvents
            val filterType = filter.name
            val dateValue: String = dateFormatter.format(date)
            val params =
                mutableMapOf<String, String?>().apply {
                    // Underscores become spaces, so a name like A_B is logged as "A B".
                    put("EKA_FilterType", filterType.replace("_", " "))
                    put("EKA_DateValue", dateValue)
                }
            val eventType =
                "customer_ledger_collection_date_apply_filter_clicked"
            val baseEvent = BaseEvent(params, eventType)
            eventLogger.tracker.track(baseEvent)
        }
    }
}
