/*
 * Delegates straight to syncBusinessUseCase.sync(), suspending until that call returns.
 */
package sync.coroutines

import com.tech.bazaar.talnevik.sync.viewmodel.SyncViewModel

suspend fun SyncViewModel.syncBusiness() {
    syncBusinessUseCase.sync()
}
