/*
 * Rebuilds the customer transaction report screen whenever the observed list of transactions with
 * balances changes. With any date filter other than DEFAULT, the range labels and both date
 * pickers are first synced to the view model's dates. Non-null entries then become the fragment's
 * records, and their debit and credit sums are computed. The sums are stored on the customer and
 * shown with their difference. Last, a selection-enabled adapter is attached and the empty or
 * content layouts are toggled.
 */
package app.pdf.report

import androidx.lifecycle.Observer
import android.view.View
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.pdf.view.TransactionReportFragment
import com.tech.bazaar.talnevik.room.entity.KhataTransaction
import app.model.EntryType
import app.ledger.TransactionItem
import home.filter2.DateRangeFilter
import transaction.TransactionAdapter
import app.util3.AppUtils
import app.extensions.ViewUtils
import app.khata.entity.TransactionWithBalance
import java.util.Calendar

class TransactionListObserver(private val fragment: TransactionReportFragment) : Observer<List<TransactionWithBalance?>> {

    override fun onChanged(list: List<TransactionWithBalance?>) {
        val s = fragment
        if (s.viewModel.reportType.get() != DateRangeFilter.DEFAULT) {
            val textView = s.binding.dateText
            val dateRangeFilter = s.viewModel.reportType.get()
            textView.text = dateRangeFilter?.toString()

            s.binding.statusText.text = AppUtils.formatDayWithPattern("MMM, yy", s.viewModel.startDate)

            s.binding.balanceText.text = AppUtils.formatDayWithPattern("MMM, yy", s.viewModel.endDate)

            // Outside SELECTED_RANGE, missing calendars are created and both pickers rebuilt
            // before their dates are set.
            if (s.viewModel.reportType.get() != DateRangeFilter.SELECTED_RANGE) {
                if (s.startCalendar == null) {
                    s.startCalendar = Calendar.getInstance()
                }

                if (s.endCalendar == null) {
                    s.endCalendar = Calendar.getInstance()
                }

                s.initStartDatePicker()

                s.initEndDatePicker()
            }

            val startCal = s.calendar
            startCal.time = s.viewModel.startDate

            val startPickerDialog = s.datePickerDialogStartDate
            // Fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH.
            startPickerDialog.updateDate(startCal.get(1), startCal.get(2), startCal.get(5))

            // The same calendar is reused for the end date, so the start values must be read
            // before this line overwrites its time.
            startCal.time = s.viewModel.endDate

            val endPickerDialog = s.datePickerDialogEndDate
            endPickerDialog.updateDate(startCal.get(1), startCal.get(2), startCal.get(5))
        }
        val collection = s.records
        // Clearing first makes each emission replace the records rather than append to them.
        collection.clear()
        for (transactionWithBalance in list.filterNotNull()) {
            collection.add(TransactionItem(transactionWithBalance))
        }
        // more sums CREDIT amounts and totalDebit sums DEBIT amounts; other entry types count in
        // neither. For example, a debit of 200 and a credit of 80 give totalDebit 200 and more 80.
        var more = 0.0
        var totalDebit = 0.0
        for (item in collection) {
            val khataTransaction: KhataTransaction = item.transactionWithBalance.khataTransaction
            val entryType = khataTransaction.transactionType
            val amount = khataTransaction.amount
            if (entryType == EntryType.DEBIT) {
                totalDebit += amount
            } else if (entryType == EntryType.CREDIT) {
                more += amount
            }
        }
        val customer = s.customer
        // The customer's balance takes the credit sum and creditLimit the debit sum; the sign
        // check below reads them back from the customer.
        customer?.balance = more
        customer?.creditLimit = totalDebit
        ViewUtils.setAmount(s.binding.amountText, more, false)
        ViewUtils.setAmount(s.binding.secondText, totalDebit, false)
        // The total shown is debits minus credits, so 200 and 80 give 120.
        ViewUtils.setTotalAmount(s.binding.noteText, totalDebit - more)
        val textViewTransactionType = s.binding.titleText
        val currentCustomer = s.customer
        // toInt truncates toward zero, so a gap such as 0.6 or -0.6 counts as clear; with no
        // customer the value is 0. The earlier 120 is positive and picks the take-amount text.
        val intValue = if (currentCustomer != null) (currentCustomer.creditLimit - currentCustomer.balance).toInt() else 0
        textViewTransactionType.text = when {
            intValue > 0 -> textViewTransactionType.context.getString(R.string.you_will_take_amount_view)
            intValue < 0 -> textViewTransactionType.context.getString(R.string.you_will_give_amount_view)
            else -> textViewTransactionType.context.getString(R.string.clear_amount_view)
        }
        s.binding.recyclerView.visibility = View.VISIBLE
        s.binding.footerLayout.visibility = View.VISIBLE
        // A new adapter is built on every emission, with selection switched on and a do-nothing
        // selection callback.
        s.transactionAdapter = TransactionAdapter(false)
        s.transactionAdapter.transactionList = collection
        val adapter = s.transactionAdapter
        adapter.selectionActive = true
        adapter.onSelectionChanged = NoOpAction
        s.binding.recyclerView.adapter = s.transactionAdapter
        // An empty list shows only the summary layout; otherwise the list and header show and the
        // summary hides.
        if (collection.isEmpty()) {
            s.binding.summaryLayout.visibility = View.VISIBLE
            s.binding.listLayout.visibility = View.GONE
            s.binding.headerLayout.visibility = View.GONE
        } else {
            s.binding.listLayout.visibility = View.VISIBLE
            s.binding.headerLayout.visibility = View.VISIBLE
            s.binding.summaryLayout.visibility = View.GONE
        }
    }
}
