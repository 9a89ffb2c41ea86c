/*
 * Pauses, rather than stops, the transaction fragment's voice note player.
 */
package app.transaction.listeners

import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment

class StopPlaybackAction(private val fragment: TransactionFragment) : () -> Unit {
	override fun invoke() {
		fragment.voiceNoteViewModel.pause()
	}
}
