/*
 * Persists one document by wrapping it in a one-element list for the repository's insertDocuments
 * call.
 */
package app.transaction.async

import com.tech.bazaar.talnevik.room.entity.Document
import com.tech.bazaar.talnevik.transaction.viewmodel.VoiceNoteViewModel

suspend fun UpdateEntityDocumentContinuation(document: Document, viewModel: VoiceNoteViewModel) {
    viewModel.repository.insertDocuments(arrayListOf(document))
}
