/*
 * Takes a document list, keeps its first entry on the edit-profile fragment, and then redraws the
 * document image from that entry.
 */
package app.profile.ui

import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoEditProfileFragment
import com.tech.bazaar.talnevik.room.entity.Document

internal class DocumentListHandler(private val fragment: LanvonoEditProfileFragment) :
    (List<Document>) -> Unit {
    override fun invoke(docs: List<Document>) {
        // An empty list leaves both the stored document and the image as they were.
        if (docs.isNotEmpty()) {
            fragment.document = docs.first()
            fragment.document?.let { fragment.updateDocumentImage(it) }
        }
    }
}
