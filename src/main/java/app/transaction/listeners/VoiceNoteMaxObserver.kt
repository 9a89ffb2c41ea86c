/*
 * Copies each non-null maximum onto the voice note seek bar; a null value leaves the previous
 * maximum in place.
 */
package app.transaction.listeners

import androidx.lifecycle.Observer
import com.tech.bazaar.talnevik.transaction.view.fragment.ViewTransactionFragment

class VoiceNoteMaxObserver(private val viewFragment: ViewTransactionFragment) : Observer<Int?> {
    override fun onChanged(t: Int?) {
        val max = t
        max?.let { maxValue -> viewFragment.binding.audioPlayView.binding.seekBarVoiceNote.max = maxValue }
    }
}
