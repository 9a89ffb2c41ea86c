/*
 * Writes each received audio byte array to a voice note file and prepares the player with it;
 * nothing happens while the fragment has no context.
 */
package app.transaction.listeners

import androidx.lifecycle.Observer
import app.shared.FileUtils
import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment

class SaveAudioObserver(private val fragment: TransactionFragment) :
	Observer<ByteArray> {
	override fun onChanged(data: ByteArray) {
		fragment.context?.apply {
			val file = FileUtils.createVoiceNoteFile(
				context = this,
				data = data
			)

			fragment.voiceNoteViewModel.prepare(file)
		}
	}
}
