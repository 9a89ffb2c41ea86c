/*
 * Rebuilds the khata report screen each time the observed list of transactions with customers
 * changes. Non-null entries become report rows in the fragment's items, and their debit and credit
 * totals are recomputed and shown. With any filter other than DEFAULT, the range labels and both
 * date pickers are synced to the view model's dates. A new adapter over the items is attached, and
 * the empty or content layouts are toggled. The download and share actions read the totals this
 * writes.
 */
package app.pdf.report

import androidx.lifecycle.Observer
import android.view.View
import com.tech.bazaar.talnevik.pdf.view.KhataReportFragment
import com.tech.bazaar.talnevik.room.entity.TransactionWithCustomer
import app.model.EntryType
import home.filter2.DateRangeFilter
import app.report.ReportTransactionItem
import app.khata.transaction.TransactionAdapter
import app.util3.AppUtils
import app.extensions.ViewUtils
import java.util.Calendar

class ReportTransactionObserver(private val fragment: KhataReportFragment) : Observer<List<TransactionWithCustomer?>> {

    override fun onChanged(list: List<TransactionWithCustomer?>) {
        val s = fragment
        // Clearing first makes each emission replace the rows rather than append to them.
        s.items.clear()
        s.items.addAll(list.filterNotNull().map { ReportTransactionItem(it.khataTransaction, it.khataCustomer) })
        s.binding.billLayoutTwo.visibility = View.VISIBLE
        s.binding.transactionList.visibility = View.VISIBLE
        // Totals restart at zero because the loop below adds onto them.
        s.totalDebit = 0.0
        s.totalCredit = 0.0
        // DEBIT amounts sum into totalDebit and CREDIT amounts into totalCredit. Other entry
        // types count in neither. For example, debits 100 and 50 with credit 30 give 150 and 30.
        for (reportTransactionItem in s.items) {
            val khataTransaction = reportTransactionItem.transaction
            val entryType = khataTransaction.transactionType
            val amount = khataTransaction.amount
            if (entryType == EntryType.DEBIT) {
                s.totalDebit += amount
            } else if (entryType == EntryType.CREDIT) {
                s.totalCredit += amount
            }
        }
        // The credit total goes to dateView and the debit total to amountView.
        ViewUtils.setAmount(s.binding.dateView, s.totalCredit, false)
        ViewUtils.setAmount(s.binding.amountView, s.totalDebit, false)
        if (s.viewModel.reportType.get() != DateRangeFilter.DEFAULT) {
            val textView = s.binding.balanceView
            val value = s.viewModel.reportType.get()
            textView.text = value?.toString()
            s.binding.creditView.text = AppUtils.formatDayWithPattern("MMM, yy", s.viewModel.startDate)
            s.binding.noteView.text = AppUtils.formatDayWithPattern("MMM, yy", s.viewModel.endDate)
            // For any active filter except SELECTED_RANGE, missing calendars are created and both
            // pickers rebuilt before their dates are set below.
            if (s.viewModel.reportType.get() != DateRangeFilter.SELECTED_RANGE) {
                if (s.fromCalendar == null) {
                    s.fromCalendar = Calendar.getInstance()
                }
                if (s.toCalendar == null) {
                    s.toCalendar = Calendar.getInstance()
                }
                s.createFromDatePicker()
                s.createToDatePicker()
            }
            val calendar = s.calendar
            calendar.time = s.viewModel.startDate
            // The !! requires the start and end pickers to exist by this point.
            val datePickerDialog = s.datePickerDialogStartDate!!
            // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, the order
            // updateDate takes.
            datePickerDialog.updateDate(calendar.get(1), calendar.get(2), calendar.get(5))
            calendar.time = s.viewModel.endDate
            val datePickerDialog2 = s.datePickerDialogEndDate!!
            datePickerDialog2.updateDate(calendar.get(1), calendar.get(2), calendar.get(5))
        }
        val transactionAdapter = TransactionAdapter()
        // The adapter is stored on the fragment as exportController and attached to the list
        // below.
        s.exportController = transactionAdapter
        transactionAdapter.items = s.items
        transactionAdapter.itemClickListener = TransactionClickHandler
        s.binding.transactionList.adapter = s.exportController
        // An empty list shows only billLayoutOne; otherwise the content and labels show and
        // billLayoutOne hides.
        if (s.items.isEmpty()) {
            s.binding.billLayoutOne.visibility = View.VISIBLE
            s.binding.contentLayout.visibility = View.GONE
            s.binding.labelsLayout.visibility = View.GONE
        } else {
            s.binding.contentLayout.visibility = View.VISIBLE
            s.binding.labelsLayout.visibility = View.VISIBLE
            s.binding.billLayoutOne.visibility = View.GONE
        }
    }
}
