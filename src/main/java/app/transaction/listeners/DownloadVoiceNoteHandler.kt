package app.transaction.listeners

import androidx.lifecycle.viewModelScope
import app.transaction.async.getEntityDocumentVoiceNote
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment
import lanvono.BaseEvent
import kotlinx.coroutines.launch

class DownloadVoiceNoteHandler(val fragment: TransactionFragment) : () -> Unit {
    override fun invoke() {
        fragment.run {
            // Nothing is fetched without a selected document, but the event below is tracked
            // anyway.
            selectedDocument?.let { it ->
                val viewModel = getVoiceNoteViewModel()

                // The fetch runs in viewModelScope and is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch {
                    getEntityDocumentVoiceNote(it, viewModel)
                }
            }
        }
        fragment.getAppEvents().eventTracker.track(BaseEvent(linkedMapOf("EKA_whatbook" to fragment.getVoiceNoteViewModel()
            .getLedgerName(fragment.rawTransaction)),
            eventName = "vn_downloaded_trans_saved"))
    }
}
