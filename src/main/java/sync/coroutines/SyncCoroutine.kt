/*
 * Delegates directly to syncUseCase.startSync(), adding no status checks of its own.
 */
package sync.coroutines

import com.tech.bazaar.talnevik.sync.viewmodel.SyncViewModel

suspend fun SyncViewModel.sync() {
    syncUseCase.startSync()
}
