/*
 * Drives the entry screen. onCreate reads the arguments and copies the entry's timestamp into the
 * selected date fields. onViewCreated fills the keypad and note, then hands the keypad, date
 * picker, photo and voice note views to listener classes that receive this fragment. The
 * calculator reports back through the BackupCallback methods, which keep isAmountValid and the
 * amount field in step. save() writes the field values into the entry model and passes it to the
 * view model or the save continuation. The date fields, hasAttachments and the photo lists are
 * shared state between this class and those listeners.
 */
package com.tech.bazaar.talnevik.transaction.view.fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.calculator.CalculatorEngine
import app.dialog2.BazaarDialogFragment
import app.khata.ui.BackupCallback
import app.model.AttachmentType
import app.model.EntryType
import app.prefs.KhataSessionManager
import app.shared.DialogHelper
import app.text.StringUtils
import app.transaction.async.SaveTransactionContinuation
import app.transaction.listeners.AmountFocusListener
import app.extensions.addTextWatcher
import app.transaction.listeners.AmountInputChangedHandler
import app.transaction.listeners.AudioPermissionTouchListener
import app.transaction.listeners.ButtonClickListener
import app.transaction.listeners.CancelRecordingHandler
import app.transaction.listeners.DateSetListener
import app.transaction.listeners.DeleteVoiceNoteHandler
import app.transaction.listeners.HiltFragmentBase
import app.transaction.listeners.PlayVoiceNoteAction
import app.transaction.listeners.ReleaseVoiceNoteHandler
import app.transaction.listeners.SaveAudioObserver
import app.transaction.listeners.SeekBarMaxObserver
import app.transaction.listeners.SeekBarProgressObserver
import app.transaction.listeners.SeekVoiceNoteHandler
import app.transaction.listeners.StartRecordingHandler
import app.transaction.listeners.StopPlaybackAction
import app.transaction.listeners.StopRecordingHandler
import app.transaction.listeners.TimerTextObserver
import app.transaction.listeners.TransactionClickListener
import app.transaction.listeners.TransactionDocumentsObserver
import app.transaction.listeners.TransactionFragmentStartAction
import app.transaction.listeners.hideWithDelay
import app.transaction.listeners.showWithDelay
import app.transaction.usecase.VoiceRecorder
import app.ui.click.ClickActionListener
import app.ui.click.FragmentActionClickListener2
import app.ui.click.FragmentButtonClickListener
import app.ui.click.FragmentClickListener
import app.databinding2.BaseTransactionEntryBinding
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.room.entity.Document
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.transaction.model.RawTransactionModel
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel
import com.tech.bazaar.talnevik.transaction.viewmodel.VoiceNoteViewModel
import kotlinx.coroutines.launch
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * Records a credit/debit entry of a customer's khata or a cash in/out entry of the cashbook, or
 * edits one: the amount on the calculator keypad, date and time, a note, up to three photos and a
 * voice note. Arguments: "transaction" (the entry; referenceId set when editing) and "customer"; without
 * "customer" the screen reads the ledger customer whose id is the entry's parentId (none for a cashbook).
 */
class TransactionFragment : HiltFragmentBase(), BackupCallback {

    lateinit var userRepository: KhataSessionManager
    lateinit var dialogFactory: DialogHelper
    lateinit var appEvents: EventLogger
    val eventLogger: EventLogger get() = appEvents

    lateinit var binding: BaseTransactionEntryBinding
    val viewModel: TransactionViewModel by viewModels()
    val voiceNoteViewModel: VoiceNoteViewModel by viewModels()
    /**
     * Built on first use; passing this fragment makes it report through onDelete, onRestore and
     * onUpload. When an edited entry has an amount, onViewCreated triggers the creation.
     */
    val calculator: CalculatorEngine by lazy { CalculatorEngine(this, context) }
    /**
     * Lazy, so no recorder is built unless its value is read.
     */
    val audioRecorderLazy: Lazy<VoiceRecorder> = lazy { VoiceRecorder() }
    lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var imagePicker: ActivityResultLauncher<String>

    /**
     * The entry being created or edited; when it is null, save() returns at once.
     */
    var rawTransaction: RawTransactionModel? = null
    val transaction: RawTransactionModel? get() = rawTransaction
    var customer: KhataCustomer? = null
    /**
     * The saved attachments of an edited entry. removeDocument shrinks this list, while the photo
     * count and refreshAttachments read its photos.
     */
    var documents: List<Document>? = null
    var selectedDocument: Document? = null
    var voiceNoteFile: File? = null
    /** Set once a photo, a voice note or text was added: leaving then asks first. */
    var hasAttachments = false
    /**
     * Rebuilt from scratch by refreshAttachments: saved photos first, then newly picked ones.
     */
    val attachments = arrayListOf<Attachment>()
    /**
     * Paths of the cache copies made by addImage; only the last one is saved with the entry.
     */
    val imagePaths = arrayListOf<String>()

    /**
     * Day, month and year are read by getSelectedDate only while dateSelected is true, and all
     * three must then be set.
     */
    @JvmField
    var selectedDay: Int? = null
    /** 1-based, as DateSetListener stores it. */
    @JvmField
    var selectedMonth: Int? = null
    @JvmField
    var selectedYear: Int? = null
    /**
     * Hour and minute stay null until a timestamp or DateTimeListener sets them; while null,
     * getSelectedDate keeps the current hour and minute.
     */
    @JvmField
    var selectedHour: Int? = null
    @JvmField
    var selectedMinute: Int? = null
    @JvmField
    var dateSelected = false

    /** false while the calculator holds a number above its limit. */
    var isAmountValid = true
    /**
     * Debit and cash-out entries get the negative drawable; any other type, or no entry, gets the
     * positive one.
     */
    val buttonBackgroundRes: Int
        get() = if (rawTransaction?.transactionType == EntryType.DEBIT || rawTransaction?.transactionType == EntryType.OUT)
            R.drawable.negative_round_corner else R.drawable.positive_round_corner
    val errorState = arrayListOf<Throwable>()
    /**
     * Lazy because the dialog needs a context, which exists only once the fragment is attached.
     */
    val dialogs by lazy { Dialogs(requireContext()) }

    /** A photo of the entry: its file path (or the remote path of a saved one). */
    class Attachment(val path: String)

    class Dialogs(context: Context) {
        /**
         * Not cancelable, so the user cannot dismiss it while the save coroutine runs; save()
         * dismisses it.
         */
        val progressDialog: Dialog = Dialog(context).apply { setCancelable(false) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rawTransaction = arguments?.getParcelable("transaction")
        customer = arguments?.getParcelable("customer")
        // Calendar.MONTH is 0-based (March is 2), so 1 is added to match selectedMonth;
        // getSelectedDate subtracts it again.
        rawTransaction?.transactionAt?.let { at ->
            val calendar = Calendar.getInstance().apply { time = at }
            selectedDay = calendar.get(Calendar.DAY_OF_MONTH)
            selectedMonth = calendar.get(Calendar.MONTH) + 1
            selectedYear = calendar.get(Calendar.YEAR)
            selectedHour = calendar.get(Calendar.HOUR_OF_DAY)
            selectedMinute = calendar.get(Calendar.MINUTE)
            dateSelected = true
        }
        // Activity result launchers must be registered before the fragment starts, so both are
        // registered here. The permission result itself is ignored.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}
        // GetContent yields null when the user cancels, and then nothing is added.
        imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let { addImage(it) }
        }
        // The callback is bound to this fragment's lifecycle, so the system back key runs
        // TransactionFragmentStartAction instead of popping the screen, and only while this
        // fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = TransactionFragmentStartAction(this@TransactionFragment).invoke()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseTransactionEntryBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rawTransaction?.let { model ->
            // A whole amount shows without ".0"; paisa stay (toBigDecimal writes no exponent).
            if (model.amount > 0) calculator.appendNumber(if (model.amount % 1 == 0.0) model.amount.toLong() else model.amount.toBigDecimal())
            binding.editTextAmountDetails.setText(model.notes)
            // Only a saved entry has a referenceId, so only an edit loads stored attachments.
            model.referenceId?.let { id ->
                viewModel.getDocumentsByReferenceId(id).observe(viewLifecycleOwner, TransactionDocumentsObserver(this))
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Without a "customer" argument, the customer is read by the entry's parentId; for a
            // cashbook entry this can stay null. Until this coroutine ends, photoType and the exit
            // message treat the entry as a cashbook one.
            customer = customer ?: rawTransaction?.let { viewModel.cashbookRepository.khataDao.updateKhataCustomerLimit(it.parentId) }
            binding.toolbarTransaction.heading = customer?.name.orEmpty()
        }
        // The label shows only month and short year (format "MMM, yy") of the selected or current
        // date.
        binding.textViewDatePicker.text = app.util3.AppUtils.formatDate("MMM, yy", getSelectedDate())

        // amount and keypad
        binding.editTextTransactionAmount.showSoftInputOnFocus = false
        // With soft input turned off on focus, the calculator keypad is the only way to type the
        // amount.
        binding.editTextTransactionAmount.onFocusChangeListener = AmountFocusListener(this)
        binding.editTextTransactionAmount.setOnClickListener(TransactionClickListener(this, 0))
        binding.editTextAmountDetails.onFocusChangeListener = app.transaction.listeners.FocusUpdateListener(this)
        binding.editTextAmountDetails.addTextWatcher(app.transaction.listeners.SetFlagOnInputAction(this))
        with(binding.calculatorLayout) {
            // The twelve digit, double-zero and decimal keys share one listener kind; each gets
            // its own instance.
            listOf(buttonZero, buttonDoubleZero, buttonDecimal, buttonOne, buttonTwo, buttonThree, buttonFour,
                buttonFive, buttonSix, buttonSeven, buttonEight, buttonNine).forEach {
                it.setOnClickListener(FragmentButtonClickListener(this@TransactionFragment, 13))
            }
            buttonCancel.setOnClickListener(FragmentClickListener(this@TransactionFragment, 7))
            buttonClear.setOnClickListener(ClickActionListener(9, this@TransactionFragment))
            buttonAdd.setOnClickListener(FragmentActionClickListener2(9, this@TransactionFragment))
            buttonMultiply.setOnClickListener(app.hilt.base.FragmentClickListener(this@TransactionFragment, 6))
            buttonDivide.setOnClickListener(TransactionClickListener(this@TransactionFragment, 1))
            buttonSub.setOnClickListener { calculator.handleOperator("minus") }
            // = resolves the expression first, then hides the keypad.
            buttonEqual.setOnClickListener { calculator.finishEquation(); hideCalculator() }
        }

        // date and time
        binding.textViewDatePicker.setOnClickListener {
            // The picker opens on the selected date, or today when none is set. Calendar.MONTH is
            // already 0-based, as DatePickerDialog expects.
            val calendar = Calendar.getInstance().apply { time = getSelectedDate() }
            DatePickerDialog(requireContext(), DateSetListener(this), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
                // Days after today cannot be picked.
                datePicker.maxDate = System.currentTimeMillis()
            }.show()
        }

        // photos
        binding.imageViewCamera.setOnClickListener {
            // Saved photos of the current type and new photos together must stay under MAX_IMAGES.
            // With 2 saved and 1 new, the sum is 3, so the tap does nothing.
            if (imagePaths.size + (documents?.count { it.type == photoType() } ?: 0) < MAX_IMAGES) imagePicker.launch("image/*")
        }

        // voice note
        binding.voiceNoteView.setRecordAction = StartRecordingHandler(this)
        binding.voiceNoteView.setStopRecordAction = StopRecordingHandler(this)
        binding.voiceNoteView.setCancelRecordAction = CancelRecordingHandler(this)
        binding.voiceNoteView.binding.recordButton.setOnTouchListener(AudioPermissionTouchListener(this))
        binding.audioPlayView.setPlayAction = PlayVoiceNoteAction(this)
        binding.audioPlayView.setPauseAction = StopPlaybackAction(this)
        binding.audioPlayView.setProgressOnSeekBarChange = SeekVoiceNoteHandler(this)
        binding.audioPlayView.setRemoveAction = DeleteVoiceNoteHandler(this)
        // These four observers are bound to the view's lifecycle, so they stop with the view.
        voiceNoteViewModel.audioBytesLiveData.observe(viewLifecycleOwner, SaveAudioObserver(this))
        voiceNoteViewModel.durationLiveData.observe(viewLifecycleOwner, SeekBarMaxObserver(this))
        voiceNoteViewModel.positionLiveData.observe(viewLifecycleOwner, SeekBarProgressObserver(this))
        voiceNoteViewModel.timeLabelLiveData.observe(viewLifecycleOwner, TimerTextObserver(this))

        binding.buttonAdjustAmount.setOnClickListener { save() }
        binding.toolbarTransaction.back.setOnClickListener { confirmExit() }
    }

    override fun onDestroyView() {
        // Runs ahead of super.onDestroyView, while the binding's views still exist.
        ReleaseVoiceNoteHandler(this).invoke()
        super.onDestroyView()
    }

    // --- calculator (BackupCallback) ---

    override fun onDelete(context: Context?, text: String) {
        // The calculator produced a number within its limit: the amount counts as valid again and
        // the field shows the text.
        isAmountValid = true
        binding.editTextTransactionAmount.setText(text)
        AmountInputChangedHandler(this).invoke(text, 0)
    }

    override fun onRestore(context: Context?, text: String) {
        // Over the limit: the field is left as it was, and save() refuses the entry while the flag
        // is false.
        isAmountValid = false
        AmountInputChangedHandler(this).invoke(text, 0)
    }

    override fun onUpload(context: Context?, text: String) {
        // Shows the running expression; an empty one hides the row.
        binding.textViewCalculation.text = text
        binding.textViewCalculation.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    fun showCalculator() {
        // Launched in the view's scope, so a pending show or hide is dropped when the view goes.
        viewLifecycleOwner.lifecycleScope.launch { showWithDelay(CALCULATOR_DELAY) }
    }

    fun hideCalculator() {
        viewLifecycleOwner.lifecycleScope.launch { hideWithDelay(CALCULATOR_DELAY) }
    }

    /** The keypad edits the amount again after a clear or an erase. */
    fun enableInput() {
        binding.editTextTransactionAmount.isEnabled = true
        // Also marks the screen as edited, so confirmExit asks before leaving.
        hasAttachments = true
    }

    fun getSelectedDate(): Date {
        // Without a picked date this is the current moment. Otherwise only the fields that are set
        // replace those of now: selectedMonth 3 becomes Calendar month 2, and seconds and
        // milliseconds stay those of the current time.
        val calendar = Calendar.getInstance()
        if (dateSelected) {
            calendar.set(selectedYear!!, selectedMonth!! - 1, selectedDay!!)
            selectedHour?.let { calendar.set(Calendar.HOUR_OF_DAY, it) }
            selectedMinute?.let { calendar.set(Calendar.MINUTE, it) }
        }
        return calendar.time
    }

    // --- photos ---

    private fun addImage(uri: Uri) {
        // The picked content is copied into the app cache, named by the current milliseconds, so
        // the entry holds a plain file path.
        val file = File(requireContext().cacheDir, "entry_image_" + System.currentTimeMillis() + ".jpg")
        requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        imagePaths.add(file.absolutePath)
        hasAttachments = true
        refreshAttachments()
    }

    /** The photos to show: the saved ones of the entry, then those added here. */
    fun refreshAttachments() {
        // Cleared first, so a removed document or photo disappears from the slots.
        attachments.clear()
        documents?.filter { it.type == photoType() }?.forEach { attachments.add(Attachment(it.path)) }
        imagePaths.forEach { attachments.add(Attachment(it)) }
        updateImageViews()
    }

    fun updateImageViews() {
        // Only three slots exist: attachments past the third are not shown, and empty slots are
        // hidden.
        val slots = listOf(binding.imageViewImageOne, binding.imageViewImageTwo, binding.imageViewImageThree)
        slots.forEachIndexed { index, view ->
            val attachment = attachments.getOrNull(index)
            view.visibility = if (attachment == null) View.GONE else View.VISIBLE
            attachment?.let { view.setImageURI(Uri.fromFile(File(it.path))) }
        }
    }

    fun removeDocument(document: Document?) {
        // A null document is ignored.
        document ?: return
        // The document is removed from the local list at once. Its row is deleted in the view
        // model's scope, which does not end with the view.
        documents = documents?.minus(document)
        if (selectedDocument == document) selectedDocument = null
        viewModel.viewModelScope.launch { viewModel.cashbookRepository.documentDao.deleteDocument(document.id) }
    }

    /**
     * With no customer, the entry is treated as a cashbook one and its photos use CASHBOOK_PHOTO.
     */
    private fun photoType() =
        if (customer == null) AttachmentType.CASHBOOK_PHOTO else AttachmentType.PHOTO

    // --- save and leave ---

    private fun save() {
        val model = rawTransaction ?: return
        // A field that does not parse after normalizing counts as 0, so the next check returns
        // without saving or any message.
        val amount = StringUtils.normalizeNumber(binding.editTextTransactionAmount.text.toString()).toDoubleOrNull() ?: 0.0
        if (amount <= 0.0 || !isAmountValid) return
        model.amount = amount
        // An empty note is stored as null.
        model.notes = binding.editTextAmountDetails.text?.toString()?.ifEmpty { null }
        model.transactionAt = getSelectedDate()
        // the entry carries one path per attachment type (TransactionUseCase.saveDocuments)
        imagePaths.lastOrNull()?.let { model.documents[photoType()] = it }
        // A voice note is attached only if its file still exists.
        voiceNoteFile?.takeIf { it.exists() }?.let { model.documents[AttachmentType.VOICE_NOTE] = it.absolutePath }
        dialogs.progressDialog.show()
        viewModel.viewModelScope.launch {
            val khataCustomer = customer
            // Entries with a customer go through SaveTransactionContinuation. Entries without one,
            // the cashbook entries, go straight to the use case.
            if (khataCustomer != null) SaveTransactionContinuation(khataCustomer, model, viewModel)
            else viewModel.transactionUseCase.saveTransaction(model)
            // If the fragment has been detached by the time the save ends, the dialog and
            // navigation are skipped.
            if (activity != null) {
                dialogs.progressDialog.dismiss()
                navController.navigateUp()
            }
        }
    }

    /** Leaves at once when nothing was entered; otherwise asks whether to save first. */
    fun confirmExit() {
        // Nothing was typed, picked or recorded, and the display shows zero, so the screen closes
        // without asking.
        if (!hasAttachments && calculator.isDisplayZero()) {
            navController.navigateUp()
            return
        }
        val context = requireContext()
        val builder = BazaarDialogFragment.DialogBuilder().apply {
            title = context.getString(R.string.exit)
            // For a cashbook entry the customer is null and the name is left empty.
            message = context.getString(R.string.user_draft_exit_dialog_message, customer?.name ?: "")
            positiveButtonText = context.getString(R.string.save)
            negativeButtonText = context.getString(R.string.cancel)
            buttonDrawable = ContextCompat.getDrawable(context, R.drawable.black_round_corner)
            // Saving can return early on a zero or over-limit amount; the dialog is then gone, but
            // the screen stays open.
            positiveAction = { save() }
            negativeAction = { navController.navigateUp() }
            // The user must pick one of the two buttons.
            isCancelable = false
        }
        BazaarDialogFragment(builder).show(requireActivity().supportFragmentManager, "")
    }

    /** Keeps the time picked after the entry's date (DateSetListener asks for it). */
    class DateTimeListener(private val fragment: TransactionFragment) : android.app.TimePickerDialog.OnTimeSetListener {
        override fun onTimeSet(view: android.widget.TimePicker?, hourOfDay: Int, minute: Int) {
            // TimePickerDialog gives a 24-hour value, matching the HOUR_OF_DAY that
            // getSelectedDate sets.
            fragment.selectedHour = hourOfDay
            fragment.selectedMinute = minute
        }
    }

    companion object {
        const val SCREEN_ID = 9
        const val DEFAULT_POSITION = 0
        /**
         * MAX_IMAGES equals the three image slots in updateImageViews; CALCULATOR_DELAY is in
         * milliseconds.
         */
        const val MAX_IMAGES = 3
        const val CALCULATOR_DELAY = 200L
    }
}
