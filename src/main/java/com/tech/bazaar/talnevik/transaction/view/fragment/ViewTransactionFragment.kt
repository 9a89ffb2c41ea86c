/*
 * Shows one ledger entry passed in the fragment arguments and lets the user edit, delete, share or
 * expand it. onCreateView reads the "customer" and "transaction" parcelables, fills the heading,
 * date, amount, notes and sync badge, then shapes the screen by entry type: cash-book entries (IN,
 * OUT) hide the slip and the WhatsApp button, while khata entries (CREDIT, DEBIT) show the slip.
 * Every tappable view is registered to this fragment, and onClick branches on the tapped view's
 * id. Attachments are observed by the entry's referenceId, and showDocument and getLayoutFileUris
 * read the documents list by index. Voice-note playback state flows from VoiceNoteViewModel
 * LiveData into observers bound to the view lifecycle, and the player is released in
 * onDestroyView.
 */
package com.tech.bazaar.talnevik.transaction.view.fragment

import lanvono.BaseEvent as AnalyticsEvent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import coil.Coil
import coil.request.ImageRequest
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.room.entity.Document
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.transaction.model.RawTransactionModel
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel
import com.tech.bazaar.talnevik.transaction.viewmodel.VoiceNoteViewModel
import app.databinding2.ParchDetailBinding
import app.util3.AppUtils
import app.dialog2.BazaarDialogFragment as GeneralDialogFragment
import app.model.EntryType
import app.analytics.EventLogger
import app.extensions.applyDefaultImageOptions
import app.extensions.hide
import app.extensions.setEndDrawableForLocale
import app.extensions.setStartDrawableForLocale
import app.extensions.showBalloon
import app.extensions.showMessage
import app.extensions.show
import app.khata.language.LanguageOption
import device.FormatUtils
import app.ui.base.navigateSafely
import app.prefs.KhataSessionManager
import talnevik.whatsapp.PdfIntentFactory
import util.toInternationalNumber
import app.transaction.listeners.DocumentsAttachmentRenderer
import app.transaction.listeners.DownloadVoiceNoteAction
import app.transaction.listeners.ResetPlayerAction
import app.transaction.listeners.SeekPlaybackAction
import app.transaction.listeners.SyncStatusObserver
import app.transaction.listeners.ViewFragmentHiltBase
import app.transaction.listeners.VoiceNoteBytesObserver
import app.transaction.listeners.VoiceNoteMaxObserver
import app.transaction.listeners.VoiceNotePlayedTracker
import app.transaction.listeners.VoiceNoteProgressObserver
import app.transaction.listeners.VoiceNoteResetAction
import app.transaction.listeners.VoiceNoteTimerObserver
import app.shared.DialogHelper
import app.shared.FileUtils
import app.shared.getImageUri
import app.shared.saveScreenshot
import java.io.File
import javax.inject.Inject

class ViewTransactionFragment : ViewFragmentHiltBase(), View.OnClickListener {

    /**
     * Read from the "customer" argument; stays null when absent, so every use goes through a
     * null-safe call.
     */
    var customer: KhataCustomer? = null
    /**
     * Assigned in onCreateView; any access before that, such as an early click or onPause, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ParchDetailBinding

    /**
     * Read from the "transaction" argument; when null, onCreateView skips all entry-specific setup
     * and the edit branch of onClick returns early.
     */
    var transaction: RawTransactionModel? = null

    /**
     * Read by position: indices 0, 1 and 2 match the three image views and the three slip rows.
     */
    var documents: List<Document>? = null

    var document: Document? = null

    /**
     * Supplies the image base URL, the selected locale for drawable placement, and the one-time
     * delete tooltip flag.
     */
    @Inject
    lateinit var userRepository: KhataSessionManager

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment instance, not
     * just its view.
     */
    private val transactionViewModel: TransactionViewModel by viewModels()
    val voiceNoteViewModel: VoiceNoteViewModel by viewModels()

    @Inject
    lateinit var appEvents: EventLogger

    @Inject
    lateinit var lanvonoGeneralDialogFactory: DialogHelper

    /**
     * Enqueues an asynchronous Coil request with the shared default options; the request targets
     * the view directly, so the image is set whenever loading finishes.
     */
    fun loadImage(view: ImageView, path: String) {
        val imageLoader = Coil.imageLoader(view.context)
        val builder = ImageRequest.Builder(view.context)
        builder.applyDefaultImageOptions()
        builder.data(path)
        builder.target(view)
        imageLoader.enqueue(builder.build())
    }

    /**
     * A null list shows nothing; with a non-null list the index must be below its size, since get
     * throws otherwise. The sheet is view-only, and onRemove is handed to it as its remove action.
     */
    fun showDocument(index: Int, onRemove: () -> Unit) {
        documents?.get(index)?.let {
            val builder = TransactionDocumentFragment.Builder().apply {
                isCancelable = true
                imagePath = getDocumentUri(it)
                isViewOnly = true
                removeAction = onRemove
            }
            TransactionDocumentFragment(builder)
                .show(childFragmentManager, TransactionDocumentFragment::class.java.name)
        }
    }

    /**
     * A path that exists on disk becomes a file URI; otherwise it is treated as relative to the
     * server, e.g. path "docs/a.jpg" with no local file yields imageBaseUrl + "docs/a.jpg".
     */
    fun getDocumentUri(document: Document): String {
        return if (!File(document.path).exists()) {
            userRepository.imageBaseUrl + document.path
        } else {
            File(document.path).toUri().toString()
        }
    }

    /**
     * Captures each slip row that has a matching document and returns their shareable URIs in row
     * order.
     */
    fun getLayoutFileUris(): ArrayList<Uri> {
        val fileUris = ArrayList<Uri>()
        documents?.forEachIndexed { index, _ ->
            val view = when (index) {
                0 -> binding.imageBill.rowFirst
                1 -> binding.imageBill.rowSecond
                2 -> binding.imageBill.rowThird
                else -> null
            }
            view?.let {
                val result = saveScreenshot(requireContext(), it)
                // saveScreenshot can return something other than a File; only a File result is
                // turned into a URI, and a null URI is dropped.
                when (result) {
                    is File -> {
                        getImageUri(result)?.let { fileUris.add(it) }
                    }
                }
            }
        }
        return fileUris
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.toolbar.back.id -> {
                navController.popBackStack()
            }

            // Four views share the edit action, so tapping the amount, notes or date also opens
            // the editor.
            binding.buttonEdit.id, binding.constraintLayoutAmount.id, binding.textViewAmountDetails.id, binding.textViewDatePicker.id -> {

                appEvents.tracker.track(AnalyticsEvent(null, "cb_edit_transaction_clicked"))
                // The click event is tracked before this check, so it is logged even when there is
                // no entry to edit.
                val transaction = transaction ?: return
                // Navigating only while this screen is the current destination means a second
                // quick tap, arriving after navigation has begun, finds another destination and
                // does nothing.
                if (navController.currentDestination?.id == R.id.viewTransactionFragment) {
                    val bundle = Bundle().apply {
                        putParcelable("transaction", transaction)
                        putParcelable("customer", customer)
                    }
                    navigateSafely(
                        R.id.action_viewCustomerTransactionFragment_to_updateCustomerTransactionFragment,
                        bundle
                    )
                }
            }

            binding.buttonDelete.id -> {
                transaction?.let {
                    // Khata entries and cash book entries report deletes under separate events.
                    when (it.transactionType) {
                        EntryType.DEBIT, EntryType.CREDIT -> transactionViewModel.appEvents.tracker.track(
                            AnalyticsEvent(null, "EKA_khata_delete_transaction_clicked")
                        )

                        EntryType.IN, EntryType.OUT -> transactionViewModel.appEvents.tracker.track(
                            AnalyticsEvent(null, "cb_delete_transaction_clicked")
                        )
                    }
                }
                // Requires the injected dialog factory.
                lanvonoGeneralDialogFactory
                val context = requireContext()
                // Runs only from the dialog's positive button and reads transaction at that
                // moment, so a null entry archives nothing; archiveTransaction returns a job whose
                // completion goes to ErrorDismissHandler.
                val action: () -> Unit = {
                    transaction?.let { value ->
                        transactionViewModel.archiveTransaction(value).invokeOnCompletion(ErrorDismissHandler(this))
                    }
                }
                val builder = GeneralDialogFragment.Builder()
                builder.title = context.getString(R.string.transaction_delete_dialog_title)
                builder.message = context.getString(R.string.transaction_delete_dialog_message)
                builder.positiveButtonText = context.getString(R.string.delete)
                builder.negativeButtonText = context.getString(R.string.cancel)
                // The red rounded background marks the confirm button of a destructive action.
                builder.buttonDrawable =
                    ContextCompat.getDrawable(context, R.drawable.red_round_corner)
                builder.positiveAction = action
                builder.isCancelable = true
                // Shown on the activity's fragment manager with an empty tag.
                GeneralDialogFragment(builder).show(requireActivity().supportFragmentManager, "")
            }

            // Shares a screenshot of the slip view; any exception on the way, such as first() on
            // an empty list when no image URI could be made, is caught and printed so the tap does
            // nothing further.
            binding.buttonWhatsApp.id -> {
                try {
                    val fileUris = ArrayList<Uri>()
                    val result = saveScreenshot(
                        requireContext(),
                        binding.khataHisaabKaParchAmountView
                    )
                    if (result is File) {
                        getImageUri(result)?.let { fileUris.add(it) }
                        // The contact is converted to international form; a missing customer or
                        // contact gives an empty number.
                        val number = customer?.contact?.toInternationalNumber().orEmpty()
                        val shareIntent = PdfIntentFactory.shareViaWhatsApp(
                            getHomeActivity(),
                            number,
                            null,
                            fileUris.first(), "image/*"
                        )
                        // A non-null result from the share helper is passed to showMessage with
                        // the root view for display.
                        shareIntent?.let {
                            showMessage(
                                binding.root,
                                requireContext(),
                                it
                            )
                        }
                    }
                    // Tracked even when the screenshot did not produce a File and nothing was
                    // shared.
                    appEvents.tracker.track(AnalyticsEvent(null, "transactional_details_image_shared"))
                    fileUris.addAll(getLayoutFileUris())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            binding.imageViewImageOne.id -> {
                // Images one to three open documents 0 to 2 in view-only mode with a removal
                // callback that does nothing.
                showDocument(0) {}
            }

            binding.imageViewImageTwo.id -> {
                showDocument(1) {}
            }

            binding.imageViewImageThree.id -> {
                showDocument(2) {}
            }

            binding.textViewHisaabKaParcha.id -> {
                // INVISIBLE as well as GONE counts as hidden here, so either expands the slip;
                // expanded shows an up arrow, collapsed a drop-down arrow.
                if (binding.khataHisaabKaParchAmountView.visibility != View.VISIBLE) {
                    appEvents.tracker.track(AnalyticsEvent(null, "transactional_details_image_expanded"))
                    binding.khataHisaabKaParchAmountView.visibility = View.VISIBLE
                    setDrawable(
                        binding.textViewHisaabKaParcha,
                        R.drawable.ic_arrow_up,
                        userRepository.selectedLocale
                    )
                } else {
                    appEvents.tracker.track(AnalyticsEvent(null, "transactional_details_image_collapsed"))
                    binding.khataHisaabKaParchAmountView.visibility = View.GONE
                    setDrawable(
                        binding.textViewHisaabKaParcha,
                        R.drawable.ic_drop_down,
                        userRepository.selectedLocale
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ParchDetailBinding.inflate(inflater)
        // A missing arguments bundle leaves both fields null, so only the listeners and voice-note
        // wiring below run.
        arguments?.let {
            customer = it.getParcelable("customer")
            transaction = it.getParcelable("transaction")
        }
        transaction?.let {
            binding.toolbar.heading =
                when (it.transactionType) {
                    EntryType.IN -> resources.getString(R.string.cash_in)
                    EntryType.OUT -> resources.getString(R.string.cash_out)
                    EntryType.CREDIT -> resources.getString(R.string.you_take)
                    EntryType.DEBIT -> resources.getString(R.string.you_gave)
                }

            binding.textViewDatePicker.text =
                AppUtils.formatDayWithPattern("MMM, yy", it.transactionAt!!)
            binding.textViewTransactionAmount.text = FormatUtils.formatNumber(it.amount)

            // A null or empty note removes the notes row from the layout instead of showing it
            // blank.
            if (it.notes.isNullOrEmpty()) {
                binding.textViewAmountDetails.visibility = View.GONE
            } else {
                binding.textViewAmountDetails.visibility = View.VISIBLE
                binding.textViewAmountDetails.text = it.notes
            }
            // Observed with the view lifecycle owner, so the attachment renderer stops receiving
            // updates once the view is destroyed.
            transactionViewModel.getDocumentsByReferenceId(it.referenceId!!).observe(
                viewLifecycleOwner,
                Observer(DocumentsAttachmentRenderer(this))
            )

            // Green badge and synced icon when syncStatus is true, red badge and un-synced icon
            // otherwise; icons follow the locale's reading direction.
            if (it.syncStatus) {
                binding.textViewSyncStatus.text = getString(R.string.entry_synced)
                setLeadingDrawable(
                    binding.textViewSyncStatus,
                    R.drawable.ic_entry_synced,
                    userRepository.selectedLocale
                )
                binding.textViewSyncStatus.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.colorPositive)
                )
            } else {
                binding.textViewSyncStatus.text = getString(R.string.entry_un_synced)
                setLeadingDrawable(
                    binding.textViewSyncStatus,
                    R.drawable.ic_entry_un_synced,
                    userRepository.selectedLocale
                )
                binding.textViewSyncStatus.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.colorNegative)
                )
            }
            when (it.transactionType) {
                EntryType.IN, EntryType.OUT -> {
                    setHisaabKaParchaVisible(visible = false)
                    // The flag is set right after showing, so the tooltip appears only while the
                    // flag is still false.
                    if (!userRepository.isDeleteTransactionTooltipShown) {
                        binding.buttonDelete.showTooltip(
                            getString(R.string.delete_transaction_tool_tip_text),
                            viewLifecycleOwner,
                            if (binding.root.layoutDirection == 0) 0.93f else 0.9f,
                            20
                        )
                        userRepository.isDeleteTransactionTooltipShown = true
                    }
                    binding.buttonWhatsApp.visibility = View.GONE
                    // With sharing hidden, the edit button gets the dark filled style and white
                    // text.
                    binding.buttonEdit.setBackgroundResource(R.drawable.black_round_corner)
                    binding.textViewEdit.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.colorWhite)
                    )
                    // Resource 0 removes the leading icon from the edit label.
                    setLeadingDrawable(binding.textViewEdit, 0, userRepository.selectedLocale)
                }

                EntryType.CREDIT, EntryType.DEBIT -> {
                    // The slip is given this entry before it is shown and starts expanded,
                    // matching the up arrow set next.
                    binding.khataHisaabKaParchAmountView.setTransaction(it)
                    setHisaabKaParchaVisible(visible = true)
                    setDrawable(
                        binding.textViewHisaabKaParcha,
                        R.drawable.ic_arrow_up,
                        userRepository.selectedLocale
                    )
                    // Only an empty contact string disables sharing; a null customer or null
                    // contact leaves the button enabled.
                    if (customer?.contact?.isEmpty() == true) {
                        binding.buttonWhatsApp.isEnabled = false
                        binding.buttonWhatsApp.setBackgroundResource(R.drawable.disable_button_background)
                        setLeadingDrawable(
                            binding.textViewWhatsApp,
                            R.drawable.ic_whats_app_inactive_button,
                            userRepository.selectedLocale
                        )
                    }
                }
            }
        }

        // Every listener is this fragment, so onClick must handle each of these view ids.
        binding.toolbar.back.setOnClickListener(this)
        binding.buttonEdit.setOnClickListener(this)
        binding.buttonDelete.setOnClickListener(this)
        binding.buttonWhatsApp.setOnClickListener(this)
        binding.constraintLayoutAmount.setOnClickListener(this)
        binding.textViewAmountDetails.setOnClickListener(this)
        binding.textViewDatePicker.setOnClickListener(this)
        binding.imageViewImageOne.setOnClickListener(this)
        binding.imageViewImageTwo.setOnClickListener(this)
        binding.imageViewImageThree.setOnClickListener(this)
        binding.textViewHisaabKaParcha.setOnClickListener(this)
        // Duration, position, time label and audio bytes each drive their own observer, all tied
        // to the view lifecycle.
        voiceNoteViewModel.durationLiveData.observe(
            viewLifecycleOwner,
            VoiceNoteMaxObserver(this)
        )

        voiceNoteViewModel.positionLiveData.observe(
            viewLifecycleOwner,
            VoiceNoteProgressObserver(this)
        )

        voiceNoteViewModel.timeLabelLiveData.observe(
            viewLifecycleOwner,
            VoiceNoteTimerObserver(this)
        )

        voiceNoteViewModel.audioBytesLiveData.observe(
            viewLifecycleOwner,
            VoiceNoteBytesObserver(this)
        )

        val nestedScrollView = binding.nestedScrollView
        val appbar = binding.appbar
        // Offsets the app bar by exactly the scrolled distance, e.g. scrollY 120 gives
        // translationY 120f, so it moves back down by as much as the content scrolled.
        nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                appbar.translationY = scrollY.toFloat()
            }
        )

        // Download progress of the voice note is observed through SyncStatusObserver.
        voiceNoteViewModel.downloadStatusLiveData.observe(
            viewLifecycleOwner,
            Observer(SyncStatusObserver(this))
        )

        // Each audio view callback is a separate handler object holding this fragment.
        binding.audioPlayView.setPlayAction = VoiceNotePlayedTracker(this)
        binding.audioPlayView.setPauseAction = VoiceNoteResetAction(this)
        binding.audioPlayView.setDownloadAction = DownloadVoiceNoteAction(this)

        binding.audioPlayView.setProgressOnSeekBarChange = SeekPlaybackAction(this)

        binding.audioPlayView.setstopPlayingAudio = ResetPlayerAction(this)

        return binding.root
    }

    override fun onDestroyView() {
        // The player is released before the view goes away, so audio does not keep a reference to
        // or play behind a destroyed view.
        voiceNoteViewModel.player.releasePlayer()
        super.onDestroyView()
    }

    /**
     * Hides or shows the slip and its toggle label together, so the toggle never appears without
     * the slip.
     */
    fun setHisaabKaParchaVisible(visible: Boolean) {
        if (visible) {
            binding.khataHisaabKaParchAmountView.show()
            binding.textViewHisaabKaParcha.show()
        } else {
            binding.khataHisaabKaParchAmountView.hide()
            binding.textViewHisaabKaParcha.hide()
        }
    }

    override fun onPause() {
        // Cancels any progress toast and resets the audio view's play state when the screen loses
        // focus.
        progressDialog?.cancelToast()
        binding.audioPlayView.setAudioPlayChange(false)
        super.onPause()
    }
}

/** The slip's arrow, after the text in the reading direction of [locale]. */
private fun setDrawable(view: TextView, res: Int, locale: LanguageOption) = view.setEndDrawableForLocale(res, locale)

/** An icon before the text in the reading direction of [locale]; 0 removes it. */
private fun setLeadingDrawable(view: TextView, res: Int, locale: LanguageOption) = view.setStartDrawableForLocale(res, locale)

/** A hint balloon pointing at this view, its arrow at [arrowPosition] of the balloon's width. */
private fun View.showTooltip(text: String, owner: LifecycleOwner, arrowPosition: Float, marginDp: Int) =
    showBalloon(text, owner, arrowOffset = arrowPosition)
