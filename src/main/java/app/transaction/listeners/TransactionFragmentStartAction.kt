/*
 * A no-argument action that asks the transaction fragment to confirm exit each time it runs.
 */
package app.transaction.listeners

import com.tech.bazaar.talnevik.transaction.view.fragment.TransactionFragment

class TransactionFragmentStartAction(private val transactionFragment: TransactionFragment) :
    () -> Unit {
    override fun invoke() {
        transactionFragment.confirmExit()
    }
}
