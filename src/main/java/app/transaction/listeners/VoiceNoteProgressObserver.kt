/*
 * Copies each non-null progress value onto the voice note seek bar; a null value leaves the bar
 * where it was.
 */
package app.transaction.listeners

import androidx.lifecycle.Observer
import com.tech.bazaar.talnevik.transaction.view.fragment.ViewTransactionFragment

class VoiceNoteProgressObserver(private val viewFragment: ViewTransactionFragment) : Observer<Int?> {
    override fun onChanged(t: Int?) {
        val progress = t
        progress?.let { progressValue -> viewFragment.binding.audioPlayView.binding.seekBarVoiceNote.progress = progressValue }
    }
}
