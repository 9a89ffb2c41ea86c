/*
 * Lets the user pick a date-range filter for the cashbook records on the parent screen, then
 * closes. A pick arrives at onFilterTypeSelected: SINGLE_DAY opens a date picker set to today, and
 * any other type goes straight to applyFilter. applyFilter sends the filter and the current
 * cashbook id to the parent-owned TransactionViewModel, logs an analytics event and dismisses. The
 * cashbook id comes from a summary observed after the view is created, so it is set only once that
 * summary has emitted.
 */
package app.report

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.EventLogger
import app.databinding2.TransactionTypeBinding
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel
import com.tech.bazaar.talnevik.room.entity.Cashbook
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel
import home.filter2.DateRangeFilter
import lanvono.BaseEvent
import java.util.Calendar

/** Bottom sheet to filter the cashbook report. */
class CashbookReportSheet : TransactionFragmentBase() {

  // The records screen that shows this sheet owns the view model, so a sheet the framework
  // rebuilds after a rotation or a restore reads the same one.
  val transactionViewModel: TransactionViewModel by viewModels({ requireParentFragment() })

  /**
   * This one is scoped to the sheet itself, unlike transactionViewModel, and its only use here is
   * to feed selectedCashbook.
   */
  private val cashbookViewModel: CashbookViewModel by viewModels()

  lateinit var binding: TransactionTypeBinding

  lateinit var appEvents: EventLogger

  /**
   * These hold today's date, set in onViewCreated. The month is zero-based as Calendar gives it,
   * so March is stored as 2, which is the form DatePickerDialog takes.
   */
  private var day: Int = 0
  private var month: Int = 0
  private var year: Int = 0

  var selectedCashbook: Cashbook? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = TransactionTypeBinding.inflate(inflater)
    binding.setType(this)
    binding.setViewModel(transactionViewModel)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    Calendar.getInstance().apply {
      year = get(Calendar.YEAR)
      month = get(Calendar.MONTH)
      day = get(Calendar.DAY_OF_MONTH)
    }
    cashbookViewModel.observeSummary().observe(viewLifecycleOwner) {
      selectedCashbook = it
    }
  }

  fun onFilterTypeSelected(type: DateRangeFilter) {
    // While cashRadio is checked, every selection returns here, so no picker opens and no filter
    // is applied.
    if (binding.cashRadio.isChecked) {
      return
    }
    if (type == DateRangeFilter.SINGLE_DAY) {
      DatePickerDialog(
          requireContext(),
          R.style.DialogTheme,
          TransactionDateListener(this, type),
          year,
          month,
          day
      ).show()
    } else {
      applyFilter(type)
    }
  }

  fun applyFilter(filterType: DateRangeFilter?) {
    // If no summary has arrived yet, selectedCashbook is null and the id sent is the text "null".
    // A null filterType throws at !! before anything is applied, logged or dismissed.
    transactionViewModel.applyTransactionFilter(
        cashbookId = selectedCashbook?.id.toString(), type = filterType!!
    )
    appEvents.tracker.logEvent(
        BaseEvent(
            params = mapOf("filterType" to filterType.name,"EKA_Properties" to filterType.name),
            event = "pdf_report_cashbook_record_apply_filter_clicked"
        )
    )
    dismiss()
  }
}
