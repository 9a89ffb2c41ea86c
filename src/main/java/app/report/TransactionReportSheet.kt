/*
 * Lets the user pick a date-range filter for the transaction report on the parent screen, then
 * closes. onFilterTypeSelected opens a date picker set to today for SINGLE_DAY and hands any other
 * type straight to applyFilter. applyFilter passes the type to the parent-owned
 * TransactionReportViewModel, logs an analytics event and dismisses the sheet, in that order.
 */
package app.report

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics.EventLogger
import app.databinding2.TransactionReportBinding
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.pdf.viewmodel.TransactionReportViewModel
import home.filter2.DateRangeFilter
import lanvono.BaseEvent
import java.util.Calendar

/** Bottom sheet to filter the transaction report. */
class TransactionReportSheet : TransactionReportFragmentBase() {
  // The report screen that shows this sheet owns the view model, so a sheet the framework
  // rebuilds after a rotation or a restore reads the same one.
  val transactionReportViewModel: TransactionReportViewModel by viewModels({ requireParentFragment() })
  lateinit var binding: TransactionReportBinding

  lateinit var appEvents: EventLogger

  /**
   * Today's date is filled in by onViewCreated, with the month zero-based as DatePickerDialog
   * expects.
   */
  private var day: Int = 0
  private var month: Int = 0
  private var year: Int = 0

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = TransactionReportBinding.inflate(inflater)
    binding.callback = this
    binding.viewModel = transactionReportViewModel
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    Calendar.getInstance().apply {
      year = get(Calendar.YEAR)
      month = get(Calendar.MONTH)
      day = get(Calendar.DAY_OF_MONTH)
    }
  }

  fun onFilterTypeSelected(type: DateRangeFilter) {
    // While radioIncome is checked, every selection is ignored, with no picker and no filter.
    if (binding.radioIncome.isChecked) {
      return
    }
    if (type == DateRangeFilter.SINGLE_DAY) {
      DatePickerDialog(
          requireContext(),
          R.style.DialogTheme,
          TransactionReportDateListener(this, type),
          year,
          month,
          day
      ).show()
    } else {
      applyFilter(type)
    }
  }

  fun applyFilter(filterType: DateRangeFilter?) {
    // A null filterType throws here, before the event is logged or the sheet dismissed. appEvents
    // must be set before this runs, or reading it throws.
    transactionReportViewModel.selectType(filterType!!)
    appEvents.tracker.logEvent(
        BaseEvent(
            params = mapOf("filterType" to filterType.name,"EKA_filterType" to filterType.name),
            event = "pdf_report_transactional_record_apply_filter_clicked"
        )
    )
    dismiss()
  }
}
