/*
 * Confirms a voice note removal by tracking a vn_remove_confirmed event tagged with the ledger
 * name, then removing the selected document and resetting the voice note views.
 */
package app.transaction.listeners

import app.transaction.extensions.TransactionFragmentUtils
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment
import com.tech.bazaar.talnevik.transaction.viewmodel.VoiceNoteViewModel
import lanvono.BaseEvent

class ConfirmRemoveVoiceNoteAction(private val fragment: TransactionFragment) :
	() -> Unit {
	override fun invoke() {
		val appEvents = fragment.appEvents
		fragment.voiceNoteViewModel
		val transactionType = VoiceNoteViewModel.getLedgerName(fragment.transaction)
		val params = linkedMapOf("transactionType" to transactionType, "EKA_whatbook" to transactionType)
		val event = BaseEvent(params, "vn_remove_confirmed")
		// Tracking comes first, so the event is recorded even if removal throws.
		appEvents.tracker.track(event)

		fragment.apply {
			removeDocument(selectedDocument)
			TransactionFragmentUtils.resetVoiceNoteViews(fragment)
		}
	}
}
