/*
 * When voice note bytes arrive, and only while a context is attached, writes them to a file and
 * prepares the player with it. The bytes are also stored on the current document, where
 * VoiceNotePlayedTracker later reads them for playback.
 */
package app.transaction.listeners

import androidx.lifecycle.Observer
import app.shared.FileUtils
import com.tech.bazaar.talnevik.transaction.view.fragment.ViewTransactionFragment

class VoiceNoteBytesObserver(private val viewFragment: ViewTransactionFragment) : Observer<ByteArray> {
    override fun onChanged(t: ByteArray) {
        viewFragment.context?.let { context ->
            val voiceNoteFile = FileUtils.createVoiceNoteFile(context, t)

            viewFragment.voiceNoteViewModel.prepare(voiceNoteFile)
        }

        viewFragment.document?.data = t
    }
}
