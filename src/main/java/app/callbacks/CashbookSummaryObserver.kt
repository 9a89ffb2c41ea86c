/*
 * Renders each emitted cashbook summary into the records fragment. It stores the data model on the
 * fragment, shows total in, total out and their difference, colours the difference by sign, and
 * installs a new record adapter whose rows get a daily click action. An empty record list shows
 * the content layout and hides the title, and a non-empty list does the reverse.
 */
package app.callbacks

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import cashbook2.CashbookRecordDataModel
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookRecordsFragment
import app.ui.adapters.CashbookRecordAdapter
import app.extensions.setAmountText
import app.util3.AppUtils
import device.FormatUtils
import home.filter2.DateRangeFilter

class CashbookSummaryObserver(
    val fragment: CashbookRecordsFragment
) : Observer<CashbookRecordDataModel> {
    override fun onChanged(dataModel: CashbookRecordDataModel) {
        // With the DEFAULT filter the two header texts keep whatever they showed before; any other
        // filter overwrites them with the start and end months.
        if (fragment.transactionViewModel.transactionTypeFilter.get() != DateRangeFilter.DEFAULT) {
            fragment.binding.dateText.text = AppUtils.formatDayWithPattern("MMM, yy",
                fragment.transactionViewModel.startDate)
            fragment.binding.debitText.text = AppUtils.formatDayWithPattern("MMM, yy",
                fragment.transactionViewModel.endDate)
            fragment.updateDatePickers()
        }
        fragment.cashbookData = dataModel
        val balanceEntity = dataModel.cashbookBalanceEntity

        val totalIn = balanceEntity.totalIn
        fragment.binding.timeText.setAmountText(totalIn, false)

        val totalOut = balanceEntity.totalOut
        fragment.binding.noteText.setAmountText(totalOut, false)

        // For example, 500.0 in and 750.0 out give -250.0, shown in the negative colour; exactly
        // 0.0 takes the positive colour.
        val total = totalIn - totalOut
        fragment.binding.totalText.text = "Rs. ${FormatUtils.formatNumber(total)}"

        if (total >= 0.0) {
            val context = fragment.binding.totalText.context
            val color = ContextCompat.getColor(context, R.color.colorPositive)
            fragment.binding.totalText.setTextColor(color)
        } else {
            val context = fragment.binding.totalText.context
            val color = ContextCompat.getColor(context, R.color.colorNegative)
            fragment.binding.totalText.setTextColor(color)
        }
        val recordAdapter = CashbookRecordAdapter()
        fragment.cashbookRecordRecyclerAdapter = recordAdapter
        recordAdapter.dataList = dataModel.records
        recordAdapter.onItemBind = CashbookRecordsDailyClickAction(fragment)
        fragment.binding.recyclerView.adapter = recordAdapter
        fragment.binding.run {
            if (dataModel.records.isEmpty()) {
                contentLayout.setVisibility(View.VISIBLE)
                titleText.setVisibility(View.GONE)
            } else {
                titleText.setVisibility(View.VISIBLE)
                contentLayout.setVisibility(View.GONE)
            }
        }
        // This runs on every change, so with a non-default filter the pickers are updated twice.
        fragment.updateDatePickers()
    }
}
