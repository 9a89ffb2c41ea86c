package app.transaction.listeners

import androidx.activity.r
import app.coroutines.CoroutineLaunchers
import app.lifecycle.ViewModelScopes
import app.transaction.async.GetEntityDocumentVoiceNoteContinuation
import com.tech.bazaar.talnevik.transaction.view.fragment.ViewTransactionFragment
import com.tech.bazaar.talnevik.transaction.viewmodel.VoiceNoteViewModel
import lanvono.BaseEvent

class DownloadVoiceNoteAction(private val fragment: ViewTransactionFragment) : () -> Unit {
	override fun invoke() {
		// Download starts only when a document exists, but the event below is tracked either way.
		fragment.document?.also { document ->
			fragment.voiceNoteViewModel.run {
				CoroutineLaunchers.launch(
					ViewModelScopes.scopeOf(this),
					null,
					null,
					GetEntityDocumentVoiceNoteContinuation(
						document,
						this,
						null
					),
					3
				)
			}
		}

		val appEvents = fragment.appEvents
		fragment.voiceNoteViewModel
		val transactionType = VoiceNoteViewModel.getLedgerName(
			fragment.transaction
		)
		// Same parameter shape as the other voice note events; only the event name differs.
		val params = r.d(transactionType, "transactionType", "EKA_whatbook", transactionType)
		val event = BaseEvent(params, "vn_downloaded_trans_saved")
		appEvents.tracker.track(event)
	}
}
