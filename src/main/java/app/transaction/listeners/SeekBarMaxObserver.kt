/*
 * Copies each non-null value into the voice note seek bar's max; null values leave the bar
 * unchanged.
 */
package app.transaction.listeners

import androidx.lifecycle.Observer
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment

class SeekBarMaxObserver(private val fragment: TransactionFragment) :
	Observer<Int?> {
	override fun onChanged(value: Int?) {
		if (value != null) {
			fragment.binding.audioPlayView.binding.seekBarVoiceNote.run {
				max = value
			}
		}
	}
}
