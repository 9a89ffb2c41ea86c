/*
 * Seeks the player to the given position after truncating it to an Int; nothing happens when the
 * inner player is null.
 */
package app.transaction.listeners

import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment

class SeekVoiceNoteHandler(val fragment: TransactionFragment) : (Number) -> Unit {
    override fun invoke(position: Number) {
        val seekPosition : Int = position.toInt()
        fragment.voiceNoteViewModel.player.apply {
            player?.seekTo(seekPosition)
        }
    }

}
