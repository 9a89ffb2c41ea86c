package app.transaction.extensions

import app.extensions.hide
import app.extensions.show
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment

/** Helpers of the entry screen that its voice note listeners share. */
object TransactionFragmentUtils {
    /**
     * After the entry's voice note is removed: playback stops, the player hides and the record
     * panel shows again, so a new note can be recorded.
     */
    fun resetVoiceNoteViews(fragment: TransactionFragment) {
        fragment.voiceNoteViewModel.stop()
        fragment.binding.audioPlayView.hide()
        fragment.binding.voiceNoteView.show()
    }
}
