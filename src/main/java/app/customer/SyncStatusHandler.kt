package app.customer

import app.khata.sync.SyncState
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment

/**
 * While the customer's balance is below its credit limit, observes the customer with no flag
 * for a SYNCED state and with the flag set for UN_SYNCED/EXPIRED.
 */
class SyncStatusHandler(private val fragment: CustomerDetailsFragment) :
    Function1<SyncState?, Unit> {
    override fun invoke(it: SyncState?) {
        val customer = fragment.customer
        // A missing customer or value counts as 0, so no customer means 0 < 0 and nothing happens.
        // Balance 150 and limit 200 proceeds.
        if ((customer?.balance?.toInt() ?: 0) < (customer?.creditLimit?.toInt() ?: 0)) {
            when (it) {
                SyncState.SYNCED -> {
                    fragment.observeCustomer(null)
                }

                SyncState.UN_SYNCED, SyncState.EXPIRED -> {
                    fragment.observeCustomer(true)
                }

                else -> {}
            }
        }
    }
}
