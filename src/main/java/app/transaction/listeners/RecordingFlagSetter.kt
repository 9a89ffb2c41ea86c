/*
 * Takes a recording's path and duration, ignores both, and only marks the transaction fragment as
 * having attachments.
 */
package app.transaction.listeners

import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment

class RecordingFlagSetter(private val transactionFragment: TransactionFragment) :
    (String, Int) -> Unit {
    override fun invoke(path: String, duration: Int) {
        transactionFragment.hasAttachments = true
    }
}
