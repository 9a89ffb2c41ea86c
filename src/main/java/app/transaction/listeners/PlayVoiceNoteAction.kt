/*
 * Plays the fragment's voice note from a local file, the selected document's bytes or its path,
 * then tracks a vn_played event.
 */
package app.transaction.listeners

import app.shared.FileUtils
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment
import com.tech.bazaar.talnevik.transaction.viewmodel.VoiceNoteViewModel
import lanvono.BaseEvent
import java.io.File

class PlayVoiceNoteAction(private val fragment: TransactionFragment) : () -> Unit {
	override fun invoke() {
		// A non-null voiceNoteFile wins even if it no longer exists, in which case nothing plays;
		// the document is used only when voiceNoteFile is null.
		fragment.voiceNoteFile?.also { file ->
			if (file.exists()) {
				fragment.voiceNoteViewModel.play(file)
			}
		} ?: fragment.selectedDocument?.also { document ->
			document.data?.let { data ->
				fragment.context?.let {
					// Bytes are written to a new voice note file first; if data is null, or
					// context is null, the let chain yields null and document.path is played
					// instead.
					val fileFromDoc = FileUtils.createVoiceNoteFile(
						context = it,
						data = data
					)

					fragment.voiceNoteViewModel.play(fileFromDoc)
				}
			} ?: fragment.voiceNoteViewModel.play(File(document.path))
		}

		// The event is tracked even when nothing was played.
		val appEvents = fragment.appEvents
		fragment.voiceNoteViewModel
		val transactionType = VoiceNoteViewModel.getLedgerName(fragment.transaction)
		val params = linkedMapOf("transactionType" to transactionType, "EKA_whatbook" to transactionType)
		val event = BaseEvent(params, "vn_played")
		appEvents.tracker.track(event)
	}
}
