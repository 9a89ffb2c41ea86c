/*
 * Sets the fragment's hasAttachments flag on any input; the text and id arguments are ignored.
 */
package app.transaction.listeners

import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment

class SetFlagOnInputAction(private val fragment: TransactionFragment) :
	(String, Int) -> Unit {
	override fun invoke(text: String, id: Int) {
		fragment.hasAttachments = true
	}
}
