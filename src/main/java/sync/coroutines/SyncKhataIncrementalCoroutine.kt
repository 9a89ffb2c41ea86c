/*
 * Starts an incremental fetch for the current business unless fetchState already reads FETCHING.
 */
package sync.coroutines

import com.tech.bazaar.talnevik.sync.viewmodel.SyncViewModel
import app.khata.sync.FetchState

suspend fun SyncViewModel.syncKhataIncremental() {
    val business = khataUserRepository.business
    business?.let {
        with(khataIncrementalSyncUseCase) {
            // The externalId is turned into a string to serve as the business id.
            val businessId = it.externalId.toString()
            // This use case tracks progress in fetchState rather than syncStatus.
            if (fetchState.value != FetchState.FETCHING) {
                fetchState.value = FetchState.FETCHING
                getIncrementalSyncLanvonoAsync(businessId)
            }
        }
    }
}
