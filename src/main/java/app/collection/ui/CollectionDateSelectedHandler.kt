/*
 * Handles a picked collection date for the fragment's current selected customer by saving the date
 * and then running that customer's reminder check.
 */
package app.collection.ui

import java.util.Date
import lanvono.BaseEvent

class CollectionDateSelectedHandler(
    private val fragment: CollectionDateFragment,
) : (Date) -> Unit {
    override fun invoke(date: Date) {
        fragment.collectionDateViewModel.apply {
            val khataCustomer = fragment.currentSelectedCustomer
            updateCollectionDate(date, khataCustomer)

            fragment.customerViewModel.run {
                // The tracking, the khata re-observation and the toast cancel all wait for the
                // reminder check's job to complete, whether it finishes or fails.
                checkCustomerReminder(khataCustomer).invokeOnCompletion {
                    fragment.appEvents.tracker.track(
                        BaseEvent(null, "collection_date_updated_from_customer_list"),
                    )
                    fragment.observeSelectedKhata()
                    fragment.progressDialog?.cancelToast()
                }
            }
        }
    }
}
