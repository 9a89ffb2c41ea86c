/*
 * Requests the user config first, then emits only the app config to the LiveData.
 */
package sync.coroutines

import androidx.lifecycle.LiveDataScope
import com.tech.bazaar.talnevik.sync.viewmodel.SyncViewModel

suspend fun LiveDataScope<Any?>.fetchAppConfig(viewModel: SyncViewModel) {
    viewModel.configRepository.getUserConfig()
    emit(viewModel.configRepository.getAppConfig())
}
