/*
 * Calls the business sync, then startSync, then uploads unsynced user documents when no sync is
 * already marked.
 */
package sync.coroutines

import com.tech.bazaar.talnevik.sync.viewmodel.SyncViewModel
import app.khata.sync.SyncState

suspend fun SyncViewModel.fullSync(){
    syncBusinessUseCase.sync()
    syncUseCase.startSync()
    with(businessSyncUseCase) {
        if (syncStatus.value != SyncState.SYNCING) {
            // The status is set before the upload, so later calls skip it.
            syncStatus.value = SyncState.SYNCING
            uploadUnSyncedUserDocuments()
        }
    }
}
