/*
 * Handles a new document list on the edit screen. It stores the list and redraws the attachments.
 * If the list holds a voice note, it selects the first one, swaps the recorder view for the player
 * and loads that note. With no voice note, the selection and both views stay as they were.
 */
package app.transaction.listeners

import androidx.lifecycle.Observer
import app.extensions.gone
import app.extensions.visible
import app.model.AttachmentType
import com.tech.bazaar.talnevik.room.entity.Document
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment

class TransactionDocumentsObserver(private val transactionFragment: TransactionFragment) :
    Observer<List<Document>?> {
    override fun onChanged(t: List<Document>?) {
        transactionFragment.documents = t
        transactionFragment.refreshAttachments()
        // This filters the field that was just set, so it sees the same list as t.
        val voiceNotes = transactionFragment.documents
            ?.filter { it.type == AttachmentType.VOICE_NOTE }
        if (!voiceNotes.isNullOrEmpty()) {
            transactionFragment.selectedDocument = voiceNotes.firstOrNull()
            transactionFragment.selectedDocument?.let { doc ->
                transactionFragment.binding.voiceNoteView.gone()
                transactionFragment.binding.audioPlayView.visible()

                transactionFragment.voiceNoteViewModel.loadDocument(doc, transactionFragment.requireContext())
            }
        }
    }
}
