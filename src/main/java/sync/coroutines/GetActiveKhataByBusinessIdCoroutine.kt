/*
 * Emits null when the repository says a server sync is due; otherwise it emits the active khata
 * for the current business.
 */
package sync.coroutines

import androidx.lifecycle.LiveDataScope
import com.tech.bazaar.talnevik.sync.viewmodel.LanvonoViewModel

suspend fun LiveDataScope<Any?>.getActiveKhataByBusinessId(viewModel: LanvonoViewModel) {
    if (viewModel.khataSyncRepository.shouldSyncFromServer()) {
        emit(null)
    } else {
        // With no business set, id.toString() yields the text "null".
        emit(viewModel.khataSyncUseCase.getActiveKhataByBusinessId(viewModel.khataUserRepository.business?.id.toString()))
    }
}
