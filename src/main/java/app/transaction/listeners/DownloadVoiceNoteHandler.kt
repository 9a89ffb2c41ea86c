/*
 * When a document is selected, launches a coroutine in the voice note view model's scope that
 * creates a GetEntityDocumentVoiceNoteContinuation with that document and the view model. The
 * download event is tracked right after the launch, whether or not a document was selected, and
 * without waiting for the coroutine.
 */
package app.transaction.listeners

import androidx.lifecycle.viewModelScope
import app.transaction.async.GetEntityDocumentVoiceNoteContinuation
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment
import lanvono.BaseEvent
import com.tech.bazaar.talnevik.transaction.viewmodel.VoiceNoteViewModel
import kotlinx.coroutines.launch

class DownloadVoiceNoteHandler(val fragment: TransactionFragment) : () -> Unit {
    override fun invoke() {
        fragment.run {
            selectedDocument?.let { it ->
                val viewModel = voiceNoteViewModel

                viewModel.viewModelScope.launch {
                    GetEntityDocumentVoiceNoteContinuation(it, viewModel)
                }
            }
        }
        fragment.appEvents.tracker.track(BaseEvent(linkedMapOf("EKA_whatbook" to VoiceNoteViewModel
            .getLedgerName(fragment.rawTransaction)),
            event = "vn_downloaded_trans_saved"))
    }
}
