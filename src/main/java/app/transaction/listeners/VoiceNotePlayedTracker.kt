/*
 * Plays the view screen's voice note, then logs a "vn_played" event. Playback prefers the bytes
 * held on the document, written to a fresh file. It falls back to the file at document.path when
 * there are no bytes or no context. The event is logged even when no document is set, with the
 * ledger name under two property keys.
 */
package app.transaction.listeners

import app.shared.FileUtils
import com.tech.bazaar.talnevik.transaction.view.fragment.ViewTransactionFragment
import lanvono.BaseEvent
import com.tech.bazaar.talnevik.transaction.viewmodel.VoiceNoteViewModel
import java.io.File

class VoiceNotePlayedTracker(private val viewFragment: ViewTransactionFragment) : () -> Unit {
    override fun invoke() {
        viewFragment.document?.let { document ->
            val playResource = if (document.data != null) {
                viewFragment.context?.let { context ->
                    val voiceNoteFile =
                        FileUtils.createVoiceNoteFile(context, document.data!!)

                    viewFragment.voiceNoteViewModel.play(voiceNoteFile)

                    // The result is true only once playback from the bytes has started; the elvis
                    // yields false when the context is null.
                    true
                } ?: false
            } else {
                false
            }

            // Fall back to the stored path when the bytes could not be used
            if (!playResource) {
                val file = File(document.path)

                viewFragment.voiceNoteViewModel.play(file)
            }
        }

        val appEvents = viewFragment.appEvents
        val ledgerName = VoiceNoteViewModel.getLedgerName(viewFragment.transaction)
        val properties = linkedMapOf("transactionType" to ledgerName, "EKA_whatbook" to ledgerName)
        appEvents.tracker.track(BaseEvent(properties, "vn_played"))
    }
}
