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
import app.pdf.report.ReportTransactionObserver
import app.report.ReportTransactionItem
import app.report.KhataReportSheet
import app.prefs.KhataSessionManager
import talnevik.whatsapp.PdfIntentFactory
import app.khata.transaction.TransactionAdapter
import utils.CommonUtils

class KhataReportFragment : KhataReportBaseFragment(), PdfGeneratorEventListener {

    companion object {
        private const val EMPTY_FLAG = 0
    }

    private lateinit var binding: AbstractTransactionBinding
    private lateinit var adapter: KhataReportSheet


    private var fromDatePicker: DatePickerDialog? = null
    private var toDatePicker: DatePickerDialog? = null
    private var fromCalendar: Calendar? = null
    private var toCalendar: Calendar? = null
    @Inject
    lateinit var localeHelper: LocaleHelper
    @Inject
    lateinit var pdfGenerator: KhataSessionManager


    private val viewModel: KhataReportViewModel by viewModels()
    val items = ArrayList<ReportTransactionItem>()
    @Inject
    lateinit var exportController: TransactionAdapter
    private var startLatitude: Double = 0.0
    private var startLongitude: Double = 0.0
    private val exportManager by lazy {
        PdfGenerator(
            "com.tech.bazaar.talnevik.fileprovider",
            requireActivity(),
            this,
            Resolution(600, 600),
            "Khata_Report_",
        )
    }
    val fileNamePrefix = ""
    private val calendar: Calendar = Calendar.getInstance()
    private var fromYear = calendar.get(Calendar.YEAR)
    private var fromMonth = calendar.get(Calendar.MONTH) + 1
    private var fromDay = calendar.get(Calendar.DAY_OF_MONTH)
    private var toYear = calendar.get(Calendar.YEAR)
    private var toMonth = calendar.get(Calendar.MONTH) + 1
    private var toDay = calendar.get(Calendar.DAY_OF_MONTH)

    @Inject
    lateinit var appEvents: EventLogger


    override fun onFileCreated(file: File) {

        if (isAdded) {
            hideLoader()
            val uri = CommonUtils.getImageUri(this@KhataReportFragment, file)
            val intent = PdfIntentFactory.createIntent(
                appContext,
                fileNamePrefix,
                null,
                uri
            )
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
        localeHelper.updateLanguage(requireContext(), localeHelper.userRepository.selectedLocale)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = KhataReportSheet(viewModel)
        binding.toolbar.setHeading(getString(R.string.khata_ki_report))
        createToDatePicker()
        createFromDatePicker()

        binding.customerAmountView.text = getString(R.string.you_gave)
        binding.customerNameView.text = getString(R.string.you_take)
        binding.labelsLayout.setOnClickListener {
            viewModel.handleItemClick(it)
        }
        binding.contentLayout.setOnClickListener {
            viewModel.handleActionClick(it)
        }
        binding.creditView.setOnClickListener {
            viewModel.handleButtonClick(it)
        }
        binding.noteView.setOnClickListener {
            viewModel.handleButton(it)
        }
        binding.debitView.setOnClickListener {
            viewModel.handleClick(it)
        }
        binding.toolbar.back.setOnClickListener {
            viewModel.handleViewClick(it)
        }
        binding.balanceView.setOnClickListener {
            viewModel.handleButtonClick(it)
        }
        viewModel.selectType(DateRangeFilter.DEFAULT)
        viewModel.transactions.observe(viewLifecycleOwner, ReportTransactionObserver(this))
    }

    private fun createToDatePicker() {
        // DatePickerDialog months are zero-based
        val toDate = DatePickerDialog(
            requireContext(),
            R.style.DialogTheme,
            RangeDateSetListener(this, 1),
            toYear,
            toMonth - 1,
            toDay
        )
        toDatePicker = toDate
    }

    private fun createFromDatePicker() {
        val fromDateListener = KhataReportEndDateListener(this)
        val fromDate = DatePickerDialog(
            requireContext(),
            R.style.DialogTheme,
            fromDateListener,
            fromYear,
            fromMonth - 1,
            fromDay
        )
        fromDatePicker = fromDate
    }

    private fun showLoader() {
        binding.loaderLayout.loaderMessage.text =
            getString(R.string.khata_pdf_generation_loader_message)
        ViewUtils.show(binding.loaderLayout.root)
        binding.loaderLayout.shimmer.startShimmer()
    }

    private fun hideLoader() {
        binding.loaderLayout.shimmer.stopShimmer()
        ViewUtils.hide(binding.loaderLayout.root)
    }

    override fun onFailure() {
        hideLoader()
    }

    override fun onSuccess() {
        hideLoader()
    }

    override fun onStarted() {

    }


}
