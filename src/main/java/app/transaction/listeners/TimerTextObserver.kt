/*
 * Shows each emitted timer string in the audio play view's timer.
 */
package app.transaction.listeners

import androidx.lifecycle.Observer
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment

class TimerTextObserver(private val fragment: TransactionFragment) :
	Observer<String> {
	override fun onChanged(value: String) {
		fragment.binding.audioPlayView.timer = value
	}
}
