/*
 * Starts fetching the viewed transaction's voice note document, then tracks a
 * vn_downloaded_trans_saved event tagged with the transaction's ledger name.
 */
package app.transaction.listeners

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.transaction.async.GetEntityDocumentVoiceNoteContinuation
import com.tech.bazaar.talnevik.transaction.view.fragment.ViewTransactionFragment
import com.tech.bazaar.talnevik.transaction.viewmodel.VoiceNoteViewModel
import lanvono.BaseEvent

class DownloadVoiceNoteAction(private val fragment: ViewTransactionFragment) : () -> Unit {
	override fun invoke() {
		fragment.document?.also { document ->
			fragment.voiceNoteViewModel.run {
				// The continuation is built inside a coroutine in the view model's scope, which is
				// cancelled when the view model is cleared; with no document nothing launches, but
				// the event is still tracked.
				viewModelScope.launch {
					GetEntityDocumentVoiceNoteContinuation(
						document,
						this@run
					)
				}
			}
		}

		val appEvents = fragment.appEvents
		fragment.voiceNoteViewModel
		val transactionType = VoiceNoteViewModel.getLedgerName(
			fragment.transaction
		)
		val params = linkedMapOf("transactionType" to transactionType, "EKA_whatbook" to transactionType)
		val event = BaseEvent(params, "vn_downloaded_trans_saved")
		appEvents.tracker.track(event)
	}
}
