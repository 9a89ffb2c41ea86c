/*
 * Starts a business fetch through khataSyncUseCase unless its syncStatus already reads FETCHING,
 * passing false to getAllBusinesses.
 */
package sync.coroutines

import com.tech.bazaar.talnevik.sync.viewmodel.SyncViewModel
import app.khata.sync.FetchState

suspend fun SyncViewModel.fetchOnlyNew() {
    with(khataSyncUseCase) {
        if (syncStatus.value != FetchState.FETCHING){
            syncStatus.value = FetchState.FETCHING
            getAllBusinesses(false)
        }
    }
}
