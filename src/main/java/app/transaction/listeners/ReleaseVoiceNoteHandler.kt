/*
 * Stops voice note playback by calling stop on the fragment's view model.
 */
package app.transaction.listeners

import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment

class ReleaseVoiceNoteHandler(val fragment: TransactionFragment) : () -> Unit {

    override fun invoke() {
        fragment.voiceNoteViewModel.stop()
    }
}
