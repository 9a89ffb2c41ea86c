/*
 * Applies a picked date as the current customer's collection date, then checks that customer's
 * reminder with an error handler attached.
 */
package app.collection.ui

import java.util.Date

class DateSelectionHandler(private val fragment: CustomerByCollectionDateFragment) : (Date) -> Unit {

    override fun invoke(selectedDate: Date) {
        // Reading currentSelectedCustomer throws if no customer was set yet.
        fragment.collectionDateViewModel.updateCollectionDate(
            selectedDate,
            fragment.currentSelectedCustomer,
        )
        fragment.customerViewModel.checkCustomerReminder(
            fragment.currentSelectedCustomer
        ).invokeOnCompletion(
            CustomerUpdateErrorHandler(
                fragment
            )
        )
    }
}
