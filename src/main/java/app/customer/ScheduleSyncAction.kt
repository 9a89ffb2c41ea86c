package app.customer

import app.flow.sendEvent
import app.sync.SyncEvent
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment

/**
 * Marks a sync as requested and sends a [SyncEvent] to the events of the fragment's repository.
 */
class ScheduleSyncAction(private val fragment: CustomerDetailsFragment) :
    Function0<Unit> {
    override fun invoke() {
        val repository = fragment.khataUserRepository
        // Set before the event is sent, so anything reacting to the event already sees the flag as
        // true.
        repository.syncRequested = true
        sendEvent(repository.events, SyncEvent())
    }
}
