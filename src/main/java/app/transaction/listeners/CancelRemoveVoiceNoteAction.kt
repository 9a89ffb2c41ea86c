/*
 * Handles cancelling a voice note removal by only tracking a vn_remove_cancelled event, tagged
 * with the transaction's ledger name under both keys; the document stays.
 */
package app.transaction.listeners

import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment
import com.tech.bazaar.talnevik.transaction.viewmodel.VoiceNoteViewModel
import lanvono.BaseEvent

class CancelRemoveVoiceNoteAction(private val fragment: TransactionFragment) : () -> Unit {
	override fun invoke() {
		val appEvents = fragment.appEvents
		fragment.voiceNoteViewModel
		val transactionType = VoiceNoteViewModel.getLedgerName(fragment.transaction)
		val params = linkedMapOf("transactionType" to transactionType, "EKA_whatbook" to transactionType)
		val event = BaseEvent(params, "vn_remove_cancelled")
		appEvents.tracker.track(event)
	}
}
