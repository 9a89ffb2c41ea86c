/*
 * Starts a reminder fetch for the current customer whenever the sync state is SYNCED. Any other
 * state, including null, does nothing.
 */
package app.customer

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment
import app.customer.coroutines.customerReminderFetch
import kotlinx.coroutines.launch
import app.khata.sync.SyncState

/**
 * Runs CustomerReminderFetch on the view model scope once the sync state is SYNCED.
 */
class SyncStateHandler(private val fragment: CustomerDetailsFragment) : (SyncState?) -> Unit {

    override fun invoke(syncState: SyncState?) {
        if (syncState == SyncState.SYNCED) {
            // A missing customer or remark ends the call without fetching, and the fetch itself
            // runs in the view model's scope.
            val customer = fragment.customer ?: return
            val remark = customer.remark ?: return
            val model = fragment.customerViewModel

            model.viewModelScope.launch {
                model.customerReminderFetch(remark)
            }
        }
    }
}
