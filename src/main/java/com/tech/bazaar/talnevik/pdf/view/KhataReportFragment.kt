/*
 * Shows a khata report screen: it inflates the transaction binding, builds start and end date
 * pickers, wires click listeners, and asks KhataReportViewModel for the default date range, whose
 * transactions are observed through ReportTransactionObserver. Tapping labelsLayout shows a
 * loading overlay and runs DownloadReportAction. As listener of the lazily built PdfGenerator, the
 * fragment hides that overlay on success, failure or file creation, and on file creation offers a
 * WhatsApp share intent in a snackbar.
 */
package com.tech.bazaar.talnevik.pdf.view

import app.analytics.EventLogger
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.callbacks.RangeDateSetListener
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.pdf.viewmodel.KhataReportViewModel
import app.databinding2.AbstractTransactionBinding
import app.extensions.ViewUtils
import home.filter2.DateRangeFilter
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import app.locale.LocaleHelper
import app.pdf.PdfGenerator
import app.pdf.Resolution
import app.interfaces.PdfGeneratorEventListener
import app.pdf.report.KhataReportBaseFragment
import app.pdf.report.KhataReportEndDateListener
import app.pdf.report.DownloadReportAction
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.hilt.base.ViewClickListener
import app.ui.click.ClickActionListener
import app.ui.click.FragmentActionClickListener
import app.ui.click.FragmentButtonClickListener
import app.pdf.report.ReportTransactionObserver
import app.report.ReportTransactionItem
import app.report.KhataReportSheet
import app.prefs.KhataSessionManager
import talnevik.whatsapp.PdfIntentFactory
import app.khata.transaction.TransactionAdapter
import app.shared.getImageUri

class KhataReportFragment : KhataReportBaseFragment(), PdfGeneratorEventListener {

    companion object {
        const val EMPTY_FLAG = 0
    }

    /**
     * Assigned in onCreateView; every view access in this class goes through it, so none may run
     * before inflation.
     */
    lateinit var binding: AbstractTransactionBinding
    lateinit var lanvonoReportBottomSheet: KhataReportSheet


    @JvmField var datePickerDialogStartDate: DatePickerDialog? = null
    @JvmField var datePickerDialogEndDate: DatePickerDialog? = null
    @JvmField var fromCalendar: Calendar? = null
    @JvmField var toCalendar: Calendar? = null
    @Inject
    lateinit var localeHelper: LocaleHelper
    @Inject
    lateinit var sessionManager: KhataSessionManager


    val viewModel: KhataReportViewModel by viewModels()
    val items = ArrayList<ReportTransactionItem>()
    @Inject
    lateinit var exportController: TransactionAdapter
    var totalDebit: Double = 0.0
    var totalCredit: Double = 0.0
    /**
     * Lazy because requireActivity only works once the fragment is attached; it is built on first
     * access with this fragment as its listener.
     */
    val exportManager by lazy {
        PdfGenerator(
            "com.tech.bazaar.talnevik.fileprovider",
            requireActivity(),
            this,
            Resolution(600, 600),
            "Khata_Report_",
        )
    }
    val fileNamePrefix = ""
    val calendar: Calendar = Calendar.getInstance()
    @JvmField var fromYear = calendar.get(Calendar.YEAR)
    /**
     * Calendar.MONTH is zero-based, so one is added here and taken off when a picker is built;
     * January gives 0, stored as 1, passed back as 0.
     */
    @JvmField var fromMonth = calendar.get(Calendar.MONTH) + 1
    @JvmField var fromDay = calendar.get(Calendar.DAY_OF_MONTH)
    @JvmField var toYear = calendar.get(Calendar.YEAR)
    @JvmField var toMonth = calendar.get(Calendar.MONTH) + 1
    @JvmField var toDay = calendar.get(Calendar.DAY_OF_MONTH)

    @Inject
    lateinit var appEvents: EventLogger


    /**
     * Called when the PDF file is written; the isAdded check skips everything once the fragment is
     * detached, since requireActivity and requireContext would throw then.
     */
    override fun onFileCreated(file: File) {

        if (isAdded) {
            hideLoader()
            val uri = getImageUri(file)
            val intent = PdfIntentFactory.shareViaWhatsApp(
                requireActivity(),
                fileNamePrefix,
                null,
                uri, "application/pdf"
            )
            // The share intent may be null, in which case no snackbar is shown and only the loader
            // is hidden.
            intent?.let {
                ViewUtils.showSnackbar(
                    binding.root,
                    requireContext(),
                    intent
                )
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = AbstractTransactionBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        // Reapplies the saved locale to the context before the fragment pauses.
        localeHelper.updateLanguage(requireContext(), sessionManager.selectedLocale)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lanvonoReportBottomSheet = KhataReportSheet()
        binding.toolbar.heading = getString(R.string.khata_ki_report)
        // Pickers need requireContext and the date fields, so they are built once the view exists;
        // each call replaces any earlier dialog.
        createToDatePicker()
        createFromDatePicker()

        binding.customerAmountView.text = getString(R.string.you_gave)
        binding.customerNameView.text = getString(R.string.you_take)
        // The loader is hidden again only through the generator callbacks; viewModelScope is not
        // cancelled when this view is destroyed.
        binding.labelsLayout.setOnClickListener {
            showLoader()
            viewModel.viewModelScope.launch { DownloadReportAction(this@KhataReportFragment)() }
        }
        // Each listener receives this fragment and an integer code, and the listener class decides
        // what that code triggers.
        binding.contentLayout.setOnClickListener(app.hilt.base.FragmentClickListener(this, 5))
        binding.creditView.setOnClickListener(ViewClickListener(4, this))
        binding.noteView.setOnClickListener(app.ui.click.FragmentClickListener(this, 6))
        binding.debitView.setOnClickListener(ClickActionListener(7, this))
        binding.toolbar.back.setOnClickListener(FragmentActionClickListener(this, 7))
        binding.balanceView.setOnClickListener(FragmentButtonClickListener(this, 11))
        // The default range is selected before observing, and the observer is tied to
        // viewLifecycleOwner so it stops when the view is destroyed.
        viewModel.selectType(DateRangeFilter.DEFAULT)
        viewModel.transactions.observe(viewLifecycleOwner, ReportTransactionObserver(this))
    }

    fun createToDatePicker() {
        // DatePickerDialog months are zero-based
        val toDate = DatePickerDialog(
            requireContext(),
            R.style.DialogTheme,
            RangeDateSetListener(this, 1),
            toYear,
            toMonth - 1,
            toDay
        )
        datePickerDialogEndDate = toDate
    }

    fun createFromDatePicker() {
        // The start-date dialog reports its choice through KhataReportEndDateListener, while the
        // end-date dialog uses RangeDateSetListener.
        val fromDateListener = KhataReportEndDateListener(this)
        val fromDate = DatePickerDialog(
            requireContext(),
            R.style.DialogTheme,
            fromDateListener,
            fromYear,
            fromMonth - 1,
            fromDay
        )
        datePickerDialogStartDate = fromDate
    }

    fun showLoader() {
        binding.loadingLayout.messageText.text =
            getString(R.string.khata_pdf_generation_loader_message)
        ViewUtils.show(binding.loadingLayout.root)
        binding.loadingLayout.loadingBar.visibility = View.VISIBLE
    }

    private fun hideLoader() {
        binding.loadingLayout.loadingBar.visibility = View.INVISIBLE
        ViewUtils.hide(binding.loadingLayout.root)
    }

    /**
     * Failure and success both just hide the loader, so either reported outcome removes the
     * overlay.
     */
    override fun onFailure() {
        hideLoader()
    }

    override fun onSuccess() {
        hideLoader()
    }

    override fun onStarted() {

    }


}
