package app.transaction.listeners

import androidx.activity.r
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment
import com.tech.bazaar.talnevik.transaction.viewmodel.VoiceNoteViewModel
import lanvono.BaseEvent

class CancelRemoveVoiceNoteAction(private val fragment: TransactionFragment) : () -> Unit {
	/**
	 * Only records the cancellation; the selected document stays attached, unlike in
	 * ConfirmRemoveVoiceNoteAction.
	 */
	override fun invoke() {
		val appEvents = fragment.appEvents
		fragment.voiceNoteViewModel
		val transactionType = VoiceNoteViewModel.getLedgerName(fragment.transaction)
		val params = r.d(transactionType, "transactionType", "EKA_whatbook", transactionType)
		val event = BaseEvent(params, "vn_remove_cancelled")
		appEvents.tracker.track(event)
	}
}
