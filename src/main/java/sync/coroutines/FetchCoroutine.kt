/*
 * Starts a full business fetch unless the status is already FETCHING, and sets that status first,
 * so another call made while it stays FETCHING does nothing.
 */
package sync.coroutines

import com.tech.bazaar.talnevik.sync.viewmodel.SyncViewModel
import app.khata.sync.FetchState as KhaataSyncStatus

suspend fun fetch(viewModel: SyncViewModel) {
    viewModel.khataSyncUseCase.run {
        if (syncStatus.value != KhaataSyncStatus.FETCHING) {
            syncStatus.value = KhaataSyncStatus.FETCHING
            getAllBusinesses(true)
        }
    }
}
