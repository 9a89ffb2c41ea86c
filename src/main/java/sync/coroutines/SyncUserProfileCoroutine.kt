/*
 * Uploads unsynced user documents unless businessSyncUseCase already reports SYNCING, the same
 * guarded step fullSync ends with.
 */
package sync.coroutines

import com.tech.bazaar.talnevik.sync.viewmodel.SyncViewModel
import app.khata.sync.SyncState

suspend fun SyncViewModel.syncUserProfile() {
    with(businessSyncUseCase) {
        if (syncStatus.value != SyncState.SYNCING) {
            syncStatus.value = SyncState.SYNCING
            uploadUnSyncedUserDocuments()
        }
    }

}
