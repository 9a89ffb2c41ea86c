/*
 * Starts a full cashbook fetch for the current business unless a fetch is already marked.
 */
package sync.coroutines

import com.tech.bazaar.talnevik.sync.viewmodel.SyncViewModel
import app.khata.sync.FetchState

suspend fun SyncViewModel.syncCashbookIncremental() {
    val business = khataUserRepository.business
    // With no business set, nothing happens and the status stays unchanged.
    business?.let {
        with(cashbookIncrementalSyncUseCase) {
            val businessId = it.externalId.toString()
            if (syncStatus.value != FetchState.FETCHING) {
                syncStatus.value = FetchState.FETCHING
                getFullSyncCashbookAsync(businessId = businessId)
            }
        }
    }
}
