/*
 * Shows or hides the voice note view after each edit, based on whether the text is empty.
 */
package app.transaction.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding2.BaseTransactionEntryBinding
import app.extensions.hide
import app.extensions.show

class VoiceNoteTextWatcher(private val owner: BaseTransactionEntryBinding) : TextWatcher {
	override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

	override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

	override fun afterTextChanged(editable: Editable?) {
		editable?.run {
			// Non-empty text always shows the voice note view; empty text hides it only when the
			// audio play view is not VISIBLE, and a null editable changes nothing.
			if (isNotEmpty()) owner.voiceNoteView.show()
			else if (owner.audioPlayView.visibility != View.VISIBLE) {
				owner.voiceNoteView.hide()
			}
		}
	}
}
