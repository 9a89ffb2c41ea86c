/*
 * Splits a document list for the view screen into voice notes and other attachments. The first
 * voice note goes to the audio player, and the remaining documents fill up to three image slots.
 * The filtered list is stored on the fragment before the loop reads it back, so the loop walks
 * that list rather than the parameter. Each filled slot gets its image twice: through the
 * fragment's loadImage into a bill icon and through a Coil request into the matching thumbnail,
 * which is also made visible. A null input leaves documents null, skips the voice note branch and
 * draws nothing, and slots not reached keep their earlier state.
 */
package app.transaction.listeners

import android.view.View
import android.widget.ImageView
import app.extensions.applyDefaultImageOptions
import app.model.AttachmentType
import coil.ImageLoader
import coil.imageLoader
import coil.request.ImageRequest
import com.tech.bazaar.talnevik.room.entity.Document
import com.tech.bazaar.talnevik.transaction.view.fragment.ViewTransactionFragment

class DocumentsAttachmentRenderer(private val viewFragment: ViewTransactionFragment) : (List<Document>?) -> Unit {
    override fun invoke(documentList: List<Document>?) {
                    // This is assigned first because the loop below iterates
                    // viewFragment.documents, not documentList.
                    viewFragment.documents = documentList?.filter { it.type != AttachmentType.VOICE_NOTE }
                    val voiceNotes = documentList?.filter { it.type == AttachmentType.VOICE_NOTE }

                    // The selected voice note only changes when the list contains one
                    if (!voiceNotes.isNullOrEmpty()) {
                        // Only the first voice note is used, so a second one in the list is
                        // ignored.
                        val voiceNote = voiceNotes.firstOrNull()
                        viewFragment.document = voiceNote
                        voiceNote?.let {
                            viewFragment.binding.audioPlayView.visibility = View.VISIBLE
                            viewFragment.voiceNoteViewModel.loadDocument(it, viewFragment.requireContext())
                        }
                    }

                    // Slots follow each document's index among the documents that are not voice notes.
                    // Documents at index 3 or later are not shown.
                    viewFragment.documents?.forEachIndexed { position, document ->
                        if (document.type == AttachmentType.VOICE_NOTE) return@forEachIndexed

                        // The path is resolved once here and shared by both image loads for this
                        // slot.
                        val imagePath = viewFragment.getDocumentUri(document)

                        // Position 0, 1 or 2 picks the bill icon and thumbnail pair, so the first
                        // non-voice document lands in iconFirst and imageViewImageOne.
                        when (position) {
                            0 -> {
                                viewFragment.loadImage(
                                    viewFragment.binding.imageBill.iconFirst,
                                    imagePath
                                )
                                viewFragment.binding.imageViewImageOne.visibility = View.VISIBLE
                                val imageView = viewFragment.binding.imageViewImageOne
                                enqueueImage(imageView, imageView.context.imageLoader, imagePath)
                            }

                            1 -> {
                                viewFragment.loadImage(
                                    viewFragment.binding.imageBill.iconSecond,
                                    imagePath
                                )
                                viewFragment.binding.imageViewImageTwo.visibility = View.VISIBLE
                                val imageView = viewFragment.binding.imageViewImageTwo
                                enqueueImage(imageView, imageView.context.imageLoader, imagePath)
                            }

                            2 -> {
                                viewFragment.loadImage(
                                    viewFragment.binding.imageBill.iconThird,
                                    imagePath
                                )
                                viewFragment.binding.imageViewImageThree.visibility = View.VISIBLE
                                val imageView = viewFragment.binding.imageViewImageThree
                                enqueueImage(imageView, imageView.context.imageLoader, imagePath)
                            }
                        }
                    }
    }

    /**
     * Builds a Coil request with the shared default options and aims it at the given view.
     * Enqueueing makes the load asynchronous, so the image is set on the view when it is ready. A
     * null path is passed through as the request data.
     */
    private fun enqueueImage(imageView: ImageView, imageLoader: ImageLoader, imagePath: String?) {
        val builder = ImageRequest.Builder(imageView.context)
        builder.applyDefaultImageOptions()
        builder.data(imagePath)
        builder.target(imageView)
        imageLoader.enqueue(builder.build())
    }
}
