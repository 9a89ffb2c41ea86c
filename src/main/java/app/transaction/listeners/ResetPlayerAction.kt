/*
 * Resets playback on the view screen by stopping the voice note view model's player.
 */
package app.transaction.listeners

import com.tech.bazaar.talnevik.transaction.view.fragment.ViewTransactionFragment

class ResetPlayerAction(private val fragment: ViewTransactionFragment) :
	() -> Unit {
	override fun invoke() {
		fragment.voiceNoteViewModel.stop()
	}
}
