/*
 * Moves the voice note seek bar's progress to each non-null value; null values keep the last
 * position.
 */
package app.transaction.listeners

import androidx.lifecycle.Observer
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment

class SeekBarProgressObserver(private val fragment: TransactionFragment) :
	Observer<Int?> {
	override fun onChanged(value: Int?) {
		if (value != null) {
			fragment.binding.audioPlayView.binding.seekBarVoiceNote.run {
				progress = value
			}
		}
	}
}
