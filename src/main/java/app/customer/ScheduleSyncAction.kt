package app.customer

import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment

/**
 * Records in the session that the ledger rows' entry animation has run, so later rows skip it.
 */
class ScheduleSyncAction(private val fragment: CustomerDetailsFragment) :
    Function0<Unit> {
    override fun invoke() {
        val repository = fragment.khataUserRepository
        repository.selectionActive = true
    }
}
