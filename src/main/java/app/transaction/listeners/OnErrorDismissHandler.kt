/*
 * On an error, closes the progress dialog if the fragment still has an activity, and always clears
 * the fragment's error state; the throwable itself is not read.
 */
package app.transaction.listeners

import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment

class OnErrorDismissHandler(private val transactionFragment: TransactionFragment) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        if (transactionFragment.activity != null) {
            transactionFragment.dialogs.progressDialog.dismiss()
        }

        transactionFragment.errorState.clear()
    }
}
