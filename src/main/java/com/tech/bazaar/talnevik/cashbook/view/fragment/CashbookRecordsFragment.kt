/*
 * Shows a selected cashbook's records over a date range and can export them as a shared PDF
 * report. onCreateView must run first because it sets the lateinit binding, and the other methods
 * depend on it. onViewCreated then attaches the click listeners and hands LiveData updates to
 * small handler objects that receive this fragment. Date changes and filter choices go through
 * transactionViewModel. A report runs from a click, through the download continuation, to the
 * PdfGenerator callbacks below, which hide the loader and offer to share the file.
 */
package com.tech.bazaar.talnevik.cashbook.view.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.callbacks.CashbookSelectHandler
import app.callbacks.HiltCashbookRecordsFragmentBase
import app.callbacks.RangeDateSetListener
import app.callbacks.CashbookRecordsDateListener
import app.callbacks.RefreshToggleHandler
import app.callbacks.CashbookSummaryObserver
import app.callbacks.CashbookRecordsDownloadReportContinuation
import app.analytics.EventLogger
import app.prefs.KhataSessionManager
import app.config.ConfigRepository
import app.report.CashbookReportSheet
import app.databinding2.CashbookBaseBinding
import app.ui.adapters.CashbookRecordAdapter
import app.extensions.hide
import app.extensions.showSnackbar
import app.pdf.PdfGenerator
import app.pdf.Resolution
import app.interfaces.PdfGeneratorEventListener
import app.shared.FileUtils
import cashbook2.CashbookRecordDataModel
import talnevik.whatsapp.PdfIntentFactory
import home.filter2.DateRangeFilter
import lanvono.BaseEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel
import com.tech.bazaar.talnevik.room.entity.Cashbook
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class CashbookRecordsFragment : HiltCashbookRecordsFragmentBase(), View.OnClickListener,
    PdfGeneratorEventListener {

    lateinit var binding: CashbookBaseBinding
    val transactionViewModel: TransactionViewModel by viewModels()
    val cashbookViewModel: CashbookViewModel by viewModels()

    internal var cashbookRecordRecyclerAdapter: CashbookRecordAdapter? = null
    /**
     * Scratch calendar that updateDatePickers reuses, so its time is overwritten there. The from
     * and to fields below copy today's date when the fragment is constructed, with months stored
     * 1-based: in March, Calendar.MONTH is 2, so fromMonth is 3.
     */
    val cal = Calendar.getInstance()
    lateinit var fromCalendar: Calendar
    lateinit var toCalendar: Calendar
    @JvmField var fromDay = cal[Calendar.DAY_OF_MONTH]
    @JvmField var fromMonth = cal[Calendar.MONTH] + 1
    @JvmField var fromYear = cal[Calendar.YEAR]
    @JvmField var toDay = cal[Calendar.DAY_OF_MONTH]
    @JvmField var toMonth = cal[Calendar.MONTH] + 1
    @JvmField var toYear = cal[Calendar.YEAR]


    var cashbookData: CashbookRecordDataModel? = null

    @Inject
    lateinit var appEvents: EventLogger

    @Inject
    lateinit var khataUserRepository: KhataSessionManager

    @Inject
    lateinit var configRepository: ConfigRepository


    /**
     * Lazy so that requireActivity runs only on first use, when the fragment is attached. The
     * generator reports progress back through this fragment's listener methods.
     */
    val pdfGenerator by lazy {
        PdfGenerator(
            authority = "com.tech.bazaar.talnevik.fileprovider",
            activity = requireActivity(),
            eventListenerSource = this,
            resolution = Resolution(600, 600),
            filePrefix = "Cashbook_Report_"
        )
    }


    /**
     * Hides the whole summary include as well as its loading bar, because that include doubles as
     * the PDF loader overlay.
     */
    fun hideLoader() {
        binding.summaryInclude.loadingBar.visibility = View.GONE
        binding.summaryInclude.root.hide()
    }

    @JvmField
    var startDatePicker: DatePickerDialog? = null
    @JvmField
    var endDatePicker: DatePickerDialog? = null
    lateinit var cashbookReportBottomSheet: CashbookReportSheet


    override fun onFailure() {
        hideLoader()
    }

    override fun onSuccess() {
        hideLoader()
    }

    override fun onFileCreated(file: File) {
        // The generation coroutine runs in a view model scope and can finish after this fragment
        // is detached, when requireActivity would throw.
        if (!isAdded) return
        hideLoader()
        val fileUri =
            FileUtils.getFileUri(
                this, file
            )
        val pdfHandler = PdfIntentFactory.shareFile(
            requireActivity(), null, null, fileUri, "application/pdf", false
        )
        // A snackbar appears only when the factory returns something for this file.
        pdfHandler?.let {
            binding.root.showSnackbar(
                requireContext(),
                it
            )
        }
    }

    /**
     * Nothing to do here, because onClick already shows the loader before generation starts.
     */
    override fun onStarted() = Unit

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }

    // Recreates the pickers unless a custom range is selected, then syncs them with the view model's dates
    fun updateDatePickers() {
        // Under a custom range the existing pickers are kept. Otherwise both pickers are rebuilt
        // from the from and to fields. If the pickers were never created, the null-safe calls
        // below skip the update.
        if (transactionViewModel.transactionTypeFilter.get() != DateRangeFilter.SELECTED_RANGE) {
            createEndDatePicker()
            createStartDatePicker()
        }
        val startDate: Date = transactionViewModel.startDate
        cal.time = startDate
        // Calendar months are already 0-based, matching DatePickerDialog, so no minus one is
        // applied here, unlike in the create methods.
        startDatePicker?.updateDate(
            cal[Calendar.YEAR], cal[Calendar.MONTH],
            cal[Calendar.DAY_OF_MONTH]
        )
        val endDate: Date = transactionViewModel.endDate
        cal.time = endDate
        endDatePicker?.updateDate(
            cal[Calendar.YEAR], cal[Calendar.MONTH],
            cal[Calendar.DAY_OF_MONTH]
        )

    }

    fun createStartDatePicker() {
        // Subtracting 1 turns the stored 1-based month back into the 0-based month the dialog
        // expects.
        startDatePicker = DatePickerDialog(
            requireContext(), com.tech.bazaar.talnevik.R.style.DialogTheme,
            RangeDateSetListener(this, 0), fromYear, fromMonth - 1, fromDay
        )
    }

    fun createEndDatePicker() {
        endDatePicker = DatePickerDialog(
            requireContext(), com.tech.bazaar.talnevik.R.style.DialogTheme,
            CashbookRecordsDateListener(this), toYear, toMonth - 1, toDay
        )
    }

    /**
     * A null view gives a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(view: View?) {
        val viewId = view?.id
        when {
            viewId == binding.toolbarView.back
                .getId() -> navController.navigateUp()

            viewId == binding.dateText.getId() -> startDatePicker?.show()
            viewId == binding.debitText.getId() -> endDatePicker?.show()
            viewId == binding.backImage.getId() -> {
                // The isAdded check keeps a quick second tap from adding the same sheet twice.
                if (!cashbookReportBottomSheet.isAdded) cashbookReportBottomSheet.show(
                    childFragmentManager,
                    cashbookReportBottomSheet.tag
                )
            }


            viewId == binding.titleText.getId() -> {
                appEvents.tracker.logEvent(
                    BaseEvent(null, "cashbook_pdf_download_clicked")
                )
                // No report is generated until cashbookData is set. The loader text and visibility
                // are applied before launching, so the user sees progress at once.
                cashbookData?.let { model: CashbookRecordDataModel ->
                    binding.summaryInclude.messageText
                        .setText(getString(com.tech.bazaar.talnevik.R.string.cashbook_pdf_generation_loader_message))
                    binding.summaryInclude.root.setVisibility(View.VISIBLE)
                    binding.summaryInclude.loadingBar.setVisibility(View.VISIBLE)
                    transactionViewModel.viewModelScope.launch {
                        CashbookRecordsDownloadReportContinuation(this@CashbookRecordsFragment, model).invokeSuspend()
                    }
                }
            }

            viewId == binding.tabText.getId() -> {
                // Reloads the selected cashbook with every date filter cleared.
                transactionViewModel.applyTransactionFilter(selectedCashbook?.id.toString(), DateRangeFilter.ALL)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Must run before onViewCreated, since every listener and observer there reads binding.
        binding = CashbookBaseBinding.inflate(inflater)
        binding.setViewModel(cashbookViewModel)
        return binding.root
    }

    @JvmField
    var selectedCashbook: Cashbook? = null

    /** Pull-to-refresh: loads the selected cashbook again under the filter in use. */
    fun refreshCashbook() {
        // Keeps the filter currently in use and falls back to ALL when none is set. The refresh
        // spinner is cleared right away rather than when the reload completes.
        transactionViewModel.applyTransactionFilter(selectedCashbook?.id.toString(), transactionViewModel.transactionTypeFilter.get() ?: DateRangeFilter.ALL)
        binding.refreshLayout.isRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appEvents.tracker.logEvent(
            BaseEvent(null, "cb_historical_record_screen_visit")
        )
        cashbookViewModel.publishSummaryLabels()
        // Created before the click listeners are attached, because the backImage branch of onClick
        // reads this lateinit field.
        cashbookReportBottomSheet = CashbookReportSheet()

        // Observed with the view lifecycle, so updates stop when the view is destroyed.
        cashbookViewModel.observeSummary()
            .observe(viewLifecycleOwner, CashbookSelectHandler(this))

        binding.toolbarView.back.setOnClickListener(this)
        binding.dateText.setOnClickListener(this)
        binding.debitText.setOnClickListener(this)
        binding.backImage.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.tabText.setOnClickListener(this)

        // The multi-login setting is handed to RefreshToggleHandler with this fragment.
        configRepository.getIfMultiLoginIsEnabled().observe(viewLifecycleOwner, RefreshToggleHandler(this))

        transactionViewModel.cashbookRecordLiveData
            .observe(viewLifecycleOwner, CashbookSummaryObserver(this))

    }


}
