/*
 * Binds loaded cashbook data to the records detail screen: a new transaction adapter gets the list
 * plus two click actions, the two amount views get the cash figures, and the month label and
 * toolbar heading get the formatted date. A null value leaves the screen untouched.
 */
package app.callbacks

import android.view.View
import app.ui.adapters.CashbookTransactionAdapter
import app.util3.AppUtils
import cashbook2.CashbookDataModel
import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookRecordsDetailFragment

class CashbookRecordsDetailSummaryObserver(private val fragment: CashbookRecordsDetailFragment) : (CashbookDataModel?) -> Unit {
    override fun invoke(data: CashbookDataModel?) {
        if (data != null) {
            val transactions = data.transactions
            // An empty list pops the back stack, yet the binding below still runs.
            if (transactions.isEmpty()) {
                fragment.navController.popBackStack()
            }
            fragment.binding.recyclerTransactions.setVisibility(View.VISIBLE)
            fragment.transactionRecyclerAdapter = CashbookTransactionAdapter()
            fragment.transactionRecyclerAdapter.dataList = transactions
            fragment.transactionRecyclerAdapter.onItemBind =
                CashbookRecordsDetailTransactionClickAction(fragment)
            fragment.transactionRecyclerAdapter.onItemClick =
                CashbookRecordsDetailDayClickAction(fragment, transactions)
            fragment.binding.recyclerTransactions.setAdapter(fragment.transactionRecyclerAdapter)
            fragment.binding.amountGiven.setAmount(data.cashInHand)
            fragment.binding.amountReceived.setAmount(data.cashBalance)
            val date = data.currentDate
            // The pattern yields a short month name, a comma and a four-digit year; this same text
            // is later read back as the day click's selectedDate.
            val format = "MMM, yyyy"
            val month: String = AppUtils.formatDayWithPattern(format, date)
            fragment.binding.textViewEmpty.setText(month)
            fragment.binding.toolbar.heading = month
        }
    }
}
