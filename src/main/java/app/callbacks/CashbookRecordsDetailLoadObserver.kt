/*
 * Runs when the selected cashbook is observed: it builds a LiveData that loads the current date's
 * cashbook data in a coroutine and hands each emitted value to the summary observer, scoped to the
 * fragment's view lifecycle.
 */
package app.callbacks

import androidx.lifecycle.LiveData
import app.transaction.async.cashbookByDateCoroutine
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import cashbook2.CashbookDataModel
import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookRecordsDetailFragment
import com.tech.bazaar.talnevik.room.entity.Cashbook
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel

class CashbookRecordsDetailLoadObserver(private val fragment: CashbookRecordsDetailFragment) : (Cashbook?) -> Unit {
    override fun invoke(p1: Cashbook?) {
        // A null cashbook gives the string "null" here, because toString on a null receiver yields
        // that text.
        val cashbookId = p1?.id.toString()
        val transactionViewModel = fragment.transactionViewModel
        val business = fragment.currentDate
        val data: LiveData<CashbookDataModel> =
            liveData { cashbookByDateCoroutine(transactionViewModel, business, cashbookId) }
        val owner = fragment.viewLifecycleOwner
        val observer = CashbookRecordsDetailSummaryObserver(fragment)
        // Each invocation adds a new observer; delivery stops once the view lifecycle is
        // destroyed.
        data.observe(owner, Observer(observer))
    }
}
