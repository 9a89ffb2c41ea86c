/*
 * Stores the emitted cashbook, which may be null, on the fragment, then reapplies the current
 * transaction type filter for that cashbook's id, but only when a filter value is set.
 */
package app.callbacks

import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookRecordsFragment
import com.tech.bazaar.talnevik.room.entity.Cashbook

class CashbookSelectHandler(fragment: CashbookRecordsFragment) : (Cashbook?) -> Unit {
    val fragment: CashbookRecordsFragment = fragment

    override fun invoke(cashbook: Cashbook?) {
        fragment.run {
            fragment.selectedCashbook = cashbook
            transactionViewModel.transactionTypeFilter.get()?.apply {
                transactionViewModel.applyTransactionFilter(selectedCashbook?.id.toString(), this)
            }
        }
    }
}
