/*
 * Pauses voice note playback through the view model each time it is invoked.
 */
package app.transaction.listeners

import com.tech.bazaar.talnevik.transaction.view.fragment.ViewTransactionFragment

class VoiceNoteResetAction(private val viewFragment: ViewTransactionFragment) : () -> Unit {
    override fun invoke() {
        viewFragment.voiceNoteViewModel.pause()
    }
}
