/*
 * Shows each time string emitted for the voice note, unchanged, on the audio player's timer.
 */
package app.transaction.listeners

import androidx.lifecycle.Observer
import com.tech.bazaar.talnevik.transaction.view.fragment.ViewTransactionFragment

class VoiceNoteTimerObserver(private val viewFragment: ViewTransactionFragment) :
    Observer<String> {
    override fun onChanged(time: String) {
        viewFragment.binding.audioPlayView.timer = time
    }
}
