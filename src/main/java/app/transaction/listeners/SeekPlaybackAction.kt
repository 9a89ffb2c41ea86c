/*
 * Seeks the view model's underlying player to the given position; does nothing while that player
 * is null.
 */
package app.transaction.listeners

import com.tech.bazaar.talnevik.transaction.view.fragment.ViewTransactionFragment

class SeekPlaybackAction(private val fragment: ViewTransactionFragment) :
	(Int) -> Unit {
	override fun invoke(position: Int) {
		fragment.voiceNoteViewModel.player.player?.apply {
			seekTo(position)
		}
	}
}
