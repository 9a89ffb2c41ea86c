/*
 * Shows one customer's transaction report with a selectable date range, and turns the listed
 * records into a PDF to download or to share on WhatsApp. onViewCreated reads the customer from
 * the arguments, sets the title and the view model's filter, builds both date pickers and routes
 * every clickable view to onClick. The download and share clicks sort the shared records list and
 * build statement HTML for a lazily created PdfGenerator, which reports progress back through
 * onStarted, onSuccess, onFailure and onFileCreated. Those callbacks drive the loader overlay and,
 * once a file exists, the WhatsApp share to the stored digits-only phone number.
 */
package com.tech.bazaar.talnevik.pdf.view

import app.analytics.EventLogger
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.report.TransactionReportSheet
import app.cashbook.StatementReport
import com.tech.bazaar.easykhata.R
import app.databinding2.ReportListBinding
import com.tech.bazaar.talnevik.pdf.viewmodel.TransactionReportViewModel
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import app.extensions.hide
import app.extensions.setStartDrawableForLocale as setDrawable
import app.extensions.show
import app.extensions.showSnackbar as showMessage
import app.shared.getImageUri
import home.filter2.DateRangeFilter
import javax.inject.Inject
import lanvono.BaseEvent
import kotlinx.coroutines.launch
import app.locale.LocaleHelper
import app.interfaces.PdfGeneratorEventListener
import app.pdf.PdfGenerator
import app.pdf.Resolution
import app.pdf.makePDFFile
import app.prefs.KhataSessionManager
import app.ledger.TransactionItem
import app.pdf.report.TransactionEndDateListener
import app.pdf.report.TransactionListObserver
import app.pdf.report.TransactionReportBaseFragment
import app.pdf.report.TransactionStartDateListener
import transaction.TransactionAdapter
import talnevik.whatsapp.PdfIntentFactory.shareViaWhatsApp as shareFileOnWhatsApp
import java.io.File
import java.util.Calendar

class TransactionReportFragment : TransactionReportBaseFragment(),
    View.OnClickListener, PdfGeneratorEventListener {

    val viewModel: TransactionReportViewModel by viewModels()

    @Inject
    lateinit var khataUserRepository: KhataSessionManager

    @Inject
    lateinit var localeHelper: LocaleHelper

    lateinit var binding: ReportListBinding
    lateinit var transactionAdapter: TransactionAdapter

    var customer: KhataCustomer? = null
    /**
     * Created in onViewCreated; the dateText click checks its isAdded state so one instance is
     * never shown twice.
     */
    private lateinit var lanvonoPdfReportBottomSheet: TransactionReportSheet

    lateinit var datePickerDialogStartDate: DatePickerDialog
    lateinit var datePickerDialogEndDate: DatePickerDialog
    @JvmField var startCalendar: Calendar? = null
    @JvmField var endCalendar: Calendar? = null

    @Inject
    lateinit var appEvents: EventLogger

    /**
     * Read by the download and share clicks, which sort it in place, so its order changes after
     * either click.
     */
    val records = ArrayList<TransactionItem>()
    /**
     * Lazy, so requireActivity() runs only on first use, from a click, once the fragment is
     * attached; passing this makes the generator call back into this fragment's
     * PdfGeneratorEventListener methods.
     */
    private val pdfShareHelper by lazy {
        PdfGenerator(
            "com.tech.bazaar.easykhata.fileprovider",
            requireActivity(),
            this,
            Resolution(600, 600),
            "Customer_Report_"
        )
    }
    /**
     * Stays empty when there is no customer or no contact; otherwise onViewCreated strips it to
     * digits, e.g. "+1 (555) 010" becomes "1555010".
     */
    private var phoneNumber = ""

    /**
     * Read once, when the fragment is constructed, so both range ends start on that day.
     */
    val calendar: Calendar = Calendar.getInstance()

    @JvmField var fromDay: Int = calendar.get(Calendar.DAY_OF_MONTH)
    /**
     * Stored 1-based: Calendar.MONTH gives 0 for January, so this holds 1; the picker builders
     * subtract 1 again.
     */
    @JvmField var fromMonth: Int = calendar.get(Calendar.MONTH) + 1
    @JvmField var fromYear: Int = calendar.get(Calendar.YEAR)

    @JvmField var toDay: Int = calendar.get(Calendar.DAY_OF_MONTH)
    @JvmField var toMonth: Int = calendar.get(Calendar.MONTH) + 1
    @JvmField var toYear: Int = calendar.get(Calendar.YEAR)

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ReportListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lanvonoPdfReportBottomSheet = TransactionReportSheet()
        arguments?.let {
            customer = it.getParcelable("customer")
            // The customer's missing contact is turned into an empty string here, which later
            // disables the share button.
            phoneNumber = customer?.contact ?: ""
        }

        customer?.let {
            // Only the first word of the name goes into the title, e.g. "Asha Rao" gives "Asha".
            val reportTitle = getString(
                R.string.ki_report,
                it.name.split(" ").first().trim()
            )
            binding.toolbar.heading = reportTitle
            viewModel.filterText = it.id
        }

        // The dialogs are lateinit, so they must exist before the statusText and balanceText
        // clicks can show them.
        initEndDatePicker()
        initStartDatePicker()

        binding.run {
            headerLayout.setOnClickListener(this@TransactionReportFragment)
            listLayout.setOnClickListener(this@TransactionReportFragment)
            statusText.setOnClickListener(this@TransactionReportFragment)
            balanceText.setOnClickListener(this@TransactionReportFragment)
            emptyText.setOnClickListener(this@TransactionReportFragment)
            toolbar.back.setOnClickListener(this@TransactionReportFragment)
            dateText.setOnClickListener(this@TransactionReportFragment)
        }

        // The screen opens on the DEFAULT range; tapping emptyText switches to ALL.
        viewModel.selectType(DateRangeFilter.DEFAULT)
        binding.phoneText.text = getString(R.string.you_gave)
        binding.nameText.text = getString(R.string.you_take)
        viewModel.transactions.observe(viewLifecycleOwner, TransactionListObserver(this))

        if (phoneNumber.isNotEmpty()) {
            phoneNumber = phoneNumber.filter(Char::isDigit)
        } else {
            // Without a phone number the WhatsApp share button is disabled
            with(binding.listLayout) {
                isEnabled = false
                setBackgroundResource(R.drawable.disable_button_background)
            }

            // Places the inactive icon on the start side for the session's locale, so it sits
            // correctly in right-to-left languages too.
            binding.subtitleText.setDrawable(
                R.drawable.ic_whats_app_inactive_button,
                khataUserRepository.selectedLocale
            )
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.toolbar.back.id -> {
                navController.navigateUp()
            }

            binding.emptyText.id -> {
                viewModel.selectType(DateRangeFilter.ALL)
            }

            binding.dateText.id -> {
                // A DialogFragment that is already added throws if shown again, so a double tap
                // would crash without this check.
                if (!lanvonoPdfReportBottomSheet.isAdded) {
                    val event = BaseEvent(null, "pdf_report_transactional_filter_options_clicked")
                    appEvents.tracker.logEvent(event)
                    lanvonoPdfReportBottomSheet.show(childFragmentManager, lanvonoPdfReportBottomSheet.tag)
                }
            }

            binding.headerLayout.id -> {
                // Sorts ascending by transactionAt; a list of zero or one item is left as is.
                if (records.size > 1) {
                    records.sortBy { it.transactionWithBalance.khataTransaction.transactionAt }
                }
                val generator = pdfShareHelper
                val customer: KhataCustomer = customer!!
                // The download path hands the finished HTML to the generator in a single call.
                generator.downloadPdf(
                    StatementReport(
                        transactions = records,
                        customer = customer,
                        title = khataUserRepository.business?.title.orEmpty(),
                    ).buildHtml()
                )
                val event = BaseEvent(null, "pdf_report_transactional_record_download_clicked")
                appEvents.tracker.logEvent(event)
            }

            binding.listLayout.id -> {
                if (records.size > 1) {
                    records.sortBy { it.transactionWithBalance.khataTransaction.transactionAt }
                }
                val generator = pdfShareHelper
                val customer: KhataCustomer = customer!!
                val html = StatementReport(
                    transactions = records,
                    customer = customer,
                    title = khataUserRepository.business?.title.orEmpty(),
                ).buildHtml()
                // Unlike download, sharing renders first and then launches makePDFFile on the
                // generator's own scope, so file creation does not run inside this click handler;
                // the share itself happens in onFileCreated.
                generator.renderHtml(html)
                generator.scope.launch {
                    generator.makePDFFile()
                }
                val event = BaseEvent(null, "pdf_report_transactional_record_whatsapp_share_clicked")
                appEvents.tracker.logEvent(event)
            }

            binding.statusText.id -> {
                val event = BaseEvent(null, "pdf_report_transactional_records_range_start_date_clicked")
                appEvents.tracker.logEvent(event)
                datePickerDialogStartDate.show()
            }

            binding.balanceText.id -> {
                val event = BaseEvent(null, "pdf_report_transactional_records_range_end_date_clicked")
                appEvents.tracker.logEvent(event)
                datePickerDialogEndDate.show()
            }
        }
    }

    override fun onPause() {
        // Reapplies the session's selected locale to the context each time the screen pauses,
        // before the superclass pause runs.
        localeHelper.updateLanguage(requireContext(), khataUserRepository.selectedLocale)
        super.onPause()
    }

    /**
     * Shows the loader overlay; onSuccess, onFailure and onFileCreated all clear it through
     * hideLoader.
     */
    override fun onStarted() {
        binding.loaderBinding.run {
            messageText.text = getString(R.string.pdf_generation_loader_message)
            root.show()
            loadingBar.visibility = View.VISIBLE
        }
    }

    override fun onSuccess() {
        hideLoader()
    }

    override fun onFailure() {
        hideLoader()
    }

    override fun onFileCreated(file: File) {
        // The callback can come after the fragment is detached, when requireActivity and
        // requireContext would throw, so it is ignored then.
        if (isAdded) {
            hideLoader()

            val uri = getImageUri(file)
            // Sends the digits-only number with the PDF MIME type; a non-null result is an error
            // text shown in a snackbar.
            val errorMessage = shareFileOnWhatsApp(
                requireActivity(),
                phoneNumber,
                null,
                uri, "application/pdf"
            )

            if (errorMessage != null) {
                binding.root.showMessage(requireContext(), errorMessage)
            }
        }
    }

    /**
     * Reverses onStarted: the bar becomes invisible and the overlay root is hidden.
     */
    private fun hideLoader() {
        binding.loaderBinding.loadingBar.visibility = View.INVISIBLE
        binding.loaderBinding.root.hide()
    }

    /**
     * The dialog takes the to* values once, when built; months are shifted back to 0-based, e.g.
     * toMonth 3 for March is passed as 2. Later changes to the fields show only after it is
     * rebuilt.
     */
    fun initEndDatePicker() {
        datePickerDialogEndDate = DatePickerDialog(
            requireContext(),
            R.style.DialogTheme,
            TransactionEndDateListener(this),
            toYear,
            toMonth - 1,
            toDay
        )
    }

    /**
     * Same as the end picker, but seeded from the from* fields and reporting to
     * TransactionStartDateListener.
     */
    fun initStartDatePicker() {
        datePickerDialogStartDate = DatePickerDialog(
            requireContext(),
            R.style.DialogTheme,
            TransactionStartDateListener(this),
            fromYear,
            fromMonth - 1,
            fromDay
        )
    }
}
