/*
 * Shows one customer's ledger: the balance card, the entry list, the collection date, a WhatsApp
 * reminder card, an ad, and buttons for entries, reminders and reports. The customer arrives as
 * the "customer" argument and is then observed by id, so each database change repaints the screen
 * through observeCustomer. That method works out the amount as creditLimit minus balance and uses
 * it to pick colours and icons and to build reminderMessage; sendReminder and sendWhatsAppImage
 * later read that message and the card. Clicks arrive in one onClick switch. Menu actions, sync
 * state, documents and the date picker are handed to separate handler objects that receive this
 * fragment.
 */
package com.tech.bazaar.talnevik.customer.view.fragment

import lanvono.BaseEvent as AnalyticsEvent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.customer.ReminderCheckHandler
import app.customer.SyncStatusHandler
import app.customer.SyncStateHandler
import app.customer.SmsSentResultHandler
import app.customer.DateSelectedHandler
import app.customer.LanguageChangeHandler
import app.customer.CustomerDocumentsHandler
import com.tech.bazaar.talnevik.room.entity.Document
import app.customer.CustomerDetailsWhatsappTooltipHandler
import app.customer.TransactionListUpdater
import transaction.TransactionAdapter
import app.shared.saveScreenshot
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.base.navigateSafely
import collectiondate.CollectionDateBottomSheet
import com.google.android.gms.ads.AdRequest
import com.skydoves.balloon.Balloon
import com.tech.bazaar.easykhata.R
import com.tech.bazaar.talnevik.customer.viewmodel.CollectionDateViewModel
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.easykhata.sms.viewmodel.CustomerSMSLanguageSharedVM
import com.tech.bazaar.talnevik.transaction.model.RawTransactionModel
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel
import app.config.ConfigRepository
import app.customer.CustomerDetailsFragmentBase
import app.customer.CustomerDetailsMenuHandler
import app.customer.LedgerAdListener
import app.databinding2.SummaryBinding as FragmentCustomerDetailsBinding
import dates.dateKey
import datetime.formatDate
import app.analytics.EventLogger as AppEvents
import app.extensions.navigateFragmentWithArgs as openBottomSheet
import app.extensions.setAmountText
import app.extensions.setTextColorRes
import app.extensions.showBalloon
import app.extensions.showSnackbar
import device.formatNumber
import app.khata.entity.PartyType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ledger.TransactionItem
import app.model.Status as CustomerStatus
import app.model.EntryType
import app.encryption.observe as observeLiveData
import app.prefs.KhataSessionManager as KhataUserRepository
import app.shared.saveScreenshot as captureView
import app.shared.getImageUri as getShareUri
import toolbar.ToolbarMenuClickListener
import util.toInternationalNumber
import whatsapp.shareOnWhatsApp
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import javax.inject.Inject

/**
 * Both View.OnClickListener and the fragment: every tappable view in onViewCreated registers this
 * instance, and onClick tells them apart by view id.
 */
class CustomerDetailsFragment : CustomerDetailsFragmentBase(), View.OnClickListener {
    lateinit var binding: FragmentCustomerDetailsBinding

    /**
     * These three view models are scoped to this fragment. The collection date one is also passed
     * to the date bottom sheet, so the picked date reaches this screen through selectedDate.
     */
    val transactionViewModel: TransactionViewModel by viewModels()
    val customerViewModel: CustomerViewModel by viewModels()
    val collectionDateViewModel: CollectionDateViewModel by viewModels()
    @Inject
    lateinit var khataUserRepository: KhataUserRepository

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var appEvents: AppEvents

    lateinit var balloon: Balloon
    /**
     * Set from the "customer" argument and then replaced by each active copy that observeCustomer
     * receives, so it holds the latest database row, not the original argument.
     */
    var customer: KhataCustomer? = null
    var smsEnabled: Boolean = false
    var alertShowing = false
    lateinit var collectionDateBottomSheet: CollectionDateBottomSheet
    var pendingCount: Int = 0
    /**
     * Read here only to add transaction counts to analytics events.
     */
    val transactions = ArrayList<TransactionItem>()
    lateinit var transactionRecyclerAdapter: TransactionAdapter
    /**
     * Filled on each customer update with either the settled message or the amount message, and
     * used as the WhatsApp text. It stays empty until the first active customer row arrives.
     */
    var reminderMessage: String = ""

    /**
     * Scoped to the activity, so a language picked on another screen of the same activity arrives
     * here through selectedLocale.
     */
    val smsLanguageViewModel : CustomerSMSLanguageSharedVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears any date shown earlier; observeCustomer sets it again only when it receives a
        // collection date.
        binding.date = null
        arguments?.getParcelable<KhataCustomer>("customer")?.let {
            customer = it
        }

        // Documents are passed on only if the emitted value can be cast to a list; anything else
        // is dropped without a handler call.
        customer?.let { current ->
            observeLiveData(customerViewModel.getCustomerDocuments(current.id)) { documents ->
                @Suppress("UNCHECKED_CAST") (documents as? List<Document>)?.let(CustomerDocumentsHandler(this, current))
            }
        }

        // false: the collection date and its icon are set up, but the balloon alert is not shown
        // on first load.
        observeCustomer(false)
        appEvents.tracker.track(AnalyticsEvent(null, "customer_profile_screen_visit"))

        binding.hintText.text = getString(R.string.you_gave)
        binding.footerText.text = getString(R.string.you_take)
        binding.fourthText.text = getString(R.string.you_gave)
        binding.fifthText.text = getString(R.string.you_take)

        // Menu items are matched by their localized label text, so a label must equal one of these
        // strings exactly. The callback always returns false.
        val menuCallback = { value: String ->
            when (value) {
                getString(R.string.whatsapp_transaction) -> {
                    customerViewModel.whatsappTransactionScreenshot(this)
                }
                getString(R.string.edit) -> {
                    customerViewModel.updateCustomer(this, customer)
                }
                getString(R.string.remove) -> {
                    customerViewModel.deleteCustomer(this, customer)
                }
            }
            false
        }
        // Parties without a stored type get the customer menu.
        val partyType = customer?.type ?: PartyType.CUSTOMER
        val toolbar = binding.toolbar
        toolbar.binding.rightIcon.visibility = View.VISIBLE
        val menuClickListener = ToolbarMenuClickListener(toolbar, menuCallback, partyType, CustomerDetailsMenuHandler(this))
        toolbar.binding.rightIcon.setOnClickListener { view ->
            appEvents.tracker.track(AnalyticsEvent(null, "ellipses_clicked"))
            menuClickListener.onClick(view)
        }

        getHomeActivity().syncViewModel.syncState.observe(viewLifecycleOwner, SyncStatusHandler(this)::invoke)

        // A null count is stored as 0.
        customerViewModel.pendingSyncCount.observe(viewLifecycleOwner) { count ->
            pendingCount = count ?: 0
        }

        // Only a true value re-reads the customer; false or null are ignored.
        customerViewModel.customerUpdated.observe(viewLifecycleOwner) { updated ->
            if (updated == true) {
                observeCustomer(false)
            }
        }

        smsLanguageViewModel.selectedLocale.observe(viewLifecycleOwner) {
            if (it != null) {
                LanguageChangeHandler(this)(it)
            }
        }

        binding.toolbar.back.setOnClickListener(this)

        binding.firstLayout.setOnClickListener(this)
        binding.secondLayout.setOnClickListener(this)
        binding.cardBottom.setOnClickListener(this)
        binding.secondText.setOnClickListener(this)
        binding.sixthText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.iconFirst.setOnClickListener(this)
        binding.toolbar.binding.primaryText.setOnClickListener(this)
        binding.toolbar.binding.secondaryText.setOnClickListener(this)
        binding.thirdView.setOnClickListener(this)


        // Requires a non-null customer at this point, so opening the screen without the argument
        // fails here.
        collectionDateBottomSheet = CollectionDateBottomSheet(customer!!, collectionDateViewModel)

        collectionDateViewModel.selectedDate.observe(viewLifecycleOwner) { date ->
            if (date != null) {
                // After the handler runs, the customer is re-read with alerts allowed, so a
                // collection date that differs from the stored one can raise the balloon.
                DateSelectedHandler(this)(date); observeCustomer(true)
            }
        }

        customerViewModel.reminderCheckResult.observe(viewLifecycleOwner, ReminderCheckHandler(this)::invoke)
        customerViewModel.isLoading.observe(viewLifecycleOwner) { sent -> sent?.let(SmsSentResultHandler(this)) }
        getHomeActivity().syncViewModel.syncState.observe(viewLifecycleOwner, SyncStateHandler(this)::invoke)

        binding.totalGroup.visibility = View.GONE
        binding.amountView.setTextSize(resources.getDimension(R.dimen.size_18))

        binding.adView.visibility = View.VISIBLE
        binding.adView.loadAd(AdRequest.Builder().build())
        binding.adView.adListener = LedgerAdListener(this)

        // The request is made before the observer is attached. LiveData hands a new observer its
        // latest value, so a result that arrives first is still delivered.
        customerViewModel.getWhatsAppTooltipState()

        customerViewModel.whatsAppTooltipState.observe(viewLifecycleOwner, CustomerDetailsWhatsappTooltipHandler(this))
    }

    /**
     * shouldShowAlert: null skips the collection-date block entirely; false updates the date and
     * icon without the balloon; true may also show the balloon.
     */
    fun observeCustomer(shouldShowAlert: Boolean?) {
        // Uses viewLifecycleOwner below, which is only valid while the fragment is attached with a
        // view.
        if (this.isAdded) {
            customer?.let { current ->
                customerViewModel.getCustomerById(current.id, customer?.khataId.toString()).observe(viewLifecycleOwner) {
                    if(it != null && it.status == CustomerStatus.ACTIVE) {
                        this@CustomerDetailsFragment.customer = it
                        if(it.syncStatus) {
                            it.createdAt2 = it.updatedAt2
                            customerViewModel.updateCollectionDate(it)
                        }
                        binding.toolbar.heading = it.name

                        // Reminder icons are shown as active only when the amount is not negative
                        // and a contact exists. For example, creditLimit 500 and balance 200 give
                        // 300 with a phone number, so the active SMS and WhatsApp icons are used.
                        if (!((it.creditLimit - it.balance) < 0.0)
                            && !it.contact.isNullOrEmpty()) {
                            binding.seventhText.setTextColorRes(R.color.colorGraySeven)
                            binding.iconSecond.setImageResource(R.drawable.ic_sms)
                            binding.secondText.setTextColorRes(R.color.colorGraySeven)
                            binding.secondText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                R.drawable.ic_whats_app_active,
                                0,
                                0
                            )
                        } else {
                            binding.seventhText.setTextColorRes(R.color.colorGray)
                            binding.iconSecond.setImageResource(R.drawable.ic_inactive_sms)
                            binding.secondText.setTextColorRes(R.color.colorGray)
                            binding.secondText.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                R.drawable.ic_whats_app_inactive,
                                0,
                                0
                            )
                        }

                        binding.amountView.amount = it.creditLimit - it.balance
                        // The amount is truncated before the test, so 0.6 becomes 0 and takes the
                        // else branch, which hides the collection date title and icon. 1.2 becomes
                        // 1 and shows them.
                        if ((it.creditLimit - it.balance).toInt() > 0) {
                            binding.titleText.visibility = View.VISIBLE
                            binding.amountView.setBackgroundResource(R.drawable.negative_round_corner)
                        } else {
                            binding.amountView.setBackgroundResource(R.drawable.positive_round_corner)
                            binding.titleText.visibility = View.GONE
                            binding.iconFirst.visibility = View.INVISIBLE
                        }

                        // Entries for this customer are observed again on every customer emission
                        // and passed to TransactionListUpdater.
                        transactionViewModel.getCustomerTransactions(it.id).observe(viewLifecycleOwner, TransactionListUpdater(this)::invoke)

                        val message =
                            if ((it.creditLimit - it.balance).equals(0.0)) {
                                buildClearMessage()
                            } else {
                                buildAmountMessage(R.string.message, it.creditLimit - it.balance)
                            }

                        reminderMessage = message

                        // customer was just set to the same row, so this amount equals the one
                        // computed above. The 0.0 fallback only applies if customer is null.
                        val whatsAppAmount = customer?.let { saved -> saved.creditLimit - saved.balance } ?: 0.0
                        val businessTitle = khataUserRepository.business?.title
                        // A collection date in the epoch year counts as not set
                        val collectionDate: Date? = if (customer?.updatedAt2 != null) {
                            val collectionYear = customer?.updatedAt2?.let { date ->
                                val calendar = Calendar.getInstance()
                                calendar.time = date
                                calendar.get(Calendar.YEAR)
                            } ?: 0
                            val epochCalendar = Calendar.getInstance()
                            epochCalendar.time = Date(0L)
                            if (collectionYear != epochCalendar.get(Calendar.YEAR)) customer?.updatedAt2 else null
                        } else {
                            null
                        }

                        val whatsAppLayout = binding.whatsAppView
                        val whatsAppBinding = whatsAppLayout.binding
                        // Fills the card that sendReminder captures as an image, so the shared
                        // picture shows the amount, business title and date from the latest
                        // update.
                        whatsAppBinding.textA.setAmountText(whatsAppAmount, false)
                        whatsAppBinding.textB.text = businessTitle
                        if (whatsAppAmount.equals(0.0)) {
                            whatsAppBinding.textD.text =
                                whatsAppLayout.resources.getString(R.string.clear_amount_view)
                        } else {
                            whatsAppBinding.textD.text =
                                whatsAppLayout.resources.getString(R.string.i_will_give_amount_view)
                        }
                        // Without a real collection date, the date group of the card is hidden.
                        if (collectionDate != null) {
                            whatsAppBinding.textC.text = formatDate("MMM, yyyy", collectionDate)
                        } else {
                            whatsAppBinding.groupView.visibility = View.GONE
                        }

                        if (customer?.createdAt2 == customer?.updatedAt2) {
                            binding.iconFirst.visibility = View.INVISIBLE
                        }

                        // From here on, customer's updatedAt2 is treated as the collection date
                        // and createdAt2 as the stored date it is compared with.
                        shouldShowAlert?.let { show ->
                            customer?.updatedAt2?.let { savedDate ->
                                binding.setDate(savedDate)
                                if (dateKey(savedDate) == dateKey(Date(0L))) {
                                    if (dateKey(savedDate) != dateKey(Date(0L))) {
                                        return@observe
                                    }
                                    if (dateKey(customer?.createdAt2) <= dateKey(Date(0L))) {
                                        return@observe
                                    }
                                }
                                // Only day of month and month are compared, not the year. For
                                // example, 5 March 2024 against 5 March 2023 counts as the same
                                // date: the icon stays hidden and the view model keeps savedDate.
                                val savedCalendar = Calendar.getInstance()
                                savedCalendar.time = savedDate
                                val savedDay = savedCalendar.get(Calendar.DAY_OF_MONTH)
                                val otherDay = customer?.createdAt2?.let { date ->
                                    val calendar = Calendar.getInstance()
                                    calendar.time = date
                                    calendar.get(Calendar.DAY_OF_MONTH)
                                } ?: 0
                                if (savedDay == otherDay) {
                                    val monthCalendar = Calendar.getInstance()
                                    monthCalendar.time = savedDate
                                    val savedMonth = monthCalendar.get(Calendar.MONTH)
                                    val otherMonth = customer?.createdAt2?.let { date ->
                                        val calendar = Calendar.getInstance()
                                        calendar.time = date
                                        calendar.get(Calendar.MONTH)
                                    } ?: 0
                                    if (savedMonth == otherMonth) {
                                        collectionDateViewModel.lastUpdated = savedDate
                                        binding.iconFirst.visibility = View.INVISIBLE
                                        return@observe
                                    }
                                }
                                // The dates differ, so the icon is shown, the balloon appears only
                                // if asked, and lastUpdated is set to the stored date, or epoch
                                // when none exists.
                                binding.iconFirst.visibility = View.VISIBLE
                                if (show) {
                                    showAlert()
                                }
                                collectionDateViewModel.lastUpdated = customer?.createdAt2 ?: Date(0L)
                            }
                        }
                    } else {
                        navController.popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Navigates only when the current destination is this screen, which stops repeated taps from
     * pushing the profile twice.
     */
    fun openCustomerProfile() {
        if (isCustomerDetailsDestination()) {
            val bundle = Bundle()
            bundle.putParcelable("customer", customer)
            navigateSafely(
                R.id.action_customerDetailsFragment_to_viewCustomerFragment,
                bundle
            )
        }
    }

    /**
     * isDüeClicked true creates a DEBIT entry (the "you gave" button) and false creates a CREDIT
     * entry. A null customer gives an empty parentId.
     */
    fun openTransactionScreen(isDüeClicked: Boolean) {
        if (navController.currentDestination?.id == R.id.customerDetailsFragment) {
            val transaction = RawTransactionModel(
                parentId = customer?.id ?: "",
                transactionType = if (isDüeClicked) EntryType.DEBIT else EntryType.CREDIT
            )
            val bundle = Bundle()
            bundle.putParcelable("transaction", transaction)
            navigateSafely(
                R.id.action_customerDetailsFragment_to_addCustomerTransactionFragment,
                bundle
            )
        }
    }

    /** The pull-to-refresh spinner of the entries list. */
    fun showLoader(show: Boolean) {
        binding.refreshLayout.isRefreshing = show
    }

    /** Pull to refresh: the ledger is synced with the backend, then shown again. */
    fun refreshKhata() {
        // The spinner is hidden when the returned job completes, whether the sync succeeded,
        // failed or was cancelled.
        getHomeActivity().syncViewModel.startFullSync().invokeOnCompletion { showLoader(false) }
    }

    fun openEditScreen() = customerViewModel.updateCustomer(this, customer)

    fun isCustomerDetailsDestination() =
        navController.currentDestination?.id == R.id.customerDetailsFragment

    /**
     * isFree true comes from the bottom card and means SMS; false comes from the WhatsApp text and
     * sends an image. A customer with no contact is sent to the edit screen instead, and a
     * negative amount only shows a snackbar.
     */
    fun sendReminder(isFree: Boolean) {
        customer?.let { cliCustomer ->
            if (cliCustomer.contact.isNullOrEmpty()) {
                if (isCustomerDetailsDestination()) {
                    val bundle = Bundle()
                    bundle.putParcelable("customer", customer)
                    navigateSafely(
                        R.id.action_customerDetailsFragment_to_updateCustomerFragment,
                        bundle
                    )
                }
            } else {
                if ((cliCustomer.creditLimit - cliCustomer.balance) < 0) {
                    progressDialog = binding.root.showSnackbar(
                        requireContext(),
                        resources.getString(R.string.no_payment_reminder_message)
                    )
                } else if (isFree) {
                    // Eligible customers go through the in-app flow. Unflagged ones see the SMS
                    // bottom sheet first, while flagged ones are sent the reminder directly
                    // through the view model.
                    if (isFreeSmsEligible()) {
                        val params = LinkedHashMap<String, Any?>()
                        AppEvents.addCustomerDetails(params, customer!!)
                        AppEvents.addTransactionCounts(params, transactions)
                        appEvents.tracker.track(AnalyticsEvent(params, "free_sms_reminder_clicked"))
                        val current = customer
                        if (current != null && !current.flagged) {
                            val sheetParams = LinkedHashMap<String, Any?>()
                            AppEvents.addCustomerDetails(sheetParams, current)
                            AppEvents.addTransactionCounts(sheetParams, transactions)
                            appEvents.tracker.track(AnalyticsEvent(sheetParams, "sms_reminder_bottom_sheet_opened"))
                            val bundle = Bundle()
                            bundle.putParcelable("CURRENT_KHATA_KEY", current)
                            openBottomSheet(R.id.action_customerDetailsFragment_to_SMSReminderBottomSheet, bundle)
                        } else {
                            sendSmsReminder()
                        }
                    } else {
                        // Opens the device's SMS app with the message prefilled. If starting the
                        // activity throws, for example because no app can handle the intent, the
                        // exception is printed and the click event is not logged.
                        try {
                            val sendSms = Uri.parse(getString(R.string.sms_link, customer?.contact?.toInternationalNumber()))
                            val intent = Intent(Intent.ACTION_SENDTO, sendSms)
                            // The same zero test as in observeCustomer: a settled balance gets the
                            // settled text, and any other amount is formatted into the SMS link
                            // message.
                            intent.putExtra("sms_body", if(customer?.let {  it.creditLimit - it.balance } == 0.0) {
                                buildClearMessage()
                            } else {
                               buildAmountMessage(R.string.sms_message_with_link, customer?.let { (it.creditLimit - it.balance) } ?: 0.0)
                            })
                            startActivity(intent)
                            val params = LinkedHashMap<String, Any?>()
                            AppEvents.addCustomerDetails(params, customer!!)
                            AppEvents.addTransactionCounts(params, transactions)
                            appEvents.tracker.track(AnalyticsEvent(params, "sms_reminder_clicked"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    try {
                        // Captures the WhatsApp card as filled by the last customer update. The
                        // share only happens when a File comes back, but the click event is logged
                        // either way unless something before it throws.
                        val path = captureView(requireContext(), binding.whatsAppView)
                       if(path is File) {
                           sendWhatsAppImage(path)
                       }
                        val params = LinkedHashMap<String, Any?>()
                        AppEvents.addCustomerDetails(params, customer!!)
                        AppEvents.addTransactionCounts(params, transactions)
                        appEvents.tracker.track(AnalyticsEvent(params, "whatsapp_reminder_clicked"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * The business title can be null when no business is stored; it is passed to the format string
     * as it is.
     */
    fun buildClearMessage(): String =  getString(
        R.string.hisaab_clear_message,
        khataUserRepository.business?.title
    )

    /**
     * resId chooses the template: R.string.message for the WhatsApp text, and the SMS link
     * template for the SMS app. Both receive the business title and the formatted amount.
     */
    fun buildAmountMessage(resId: Int, amount: Double): String =
        getString(
            resId,
            khataUserRepository.business?.title,
            amount.formatNumber()
        )

    /**
     * Shares the image together with reminderMessage to the customer's number in international
     * form. A non-null return from shareOnWhatsApp is shown to the user as a snackbar.
     */
    fun sendWhatsAppImage(path: File) {
       val uri = getShareUri(path)
        shareOnWhatsApp(getHomeActivity(), customer?.contact?.toInternationalNumber(), reminderMessage, uri).let {
            if(it != null) {
                binding.root.showSnackbar(requireContext(), it)
            }
        }
    }

    /**
     * Sends nothing unless the customer has a businessId. The reminder covers the fromId to toId
     * range currently held by the transaction view model.
     */
    fun sendSmsReminder() {
        customer?.let { customer ->
            customer.businessId?.let { businessId ->
                customerViewModel.sendCustomerSmsReminder(
                    customer.id,
                    transactionViewModel.fromId,
                    transactionViewModel.toId
                )
            }
        }
    }

    /**
     * alertShowing stops a second balloon while one is on screen. The balloon closes itself after
     * 3.5 seconds, and its dismiss listener resets the flag so the next tap can show it again.
     */
    fun showAlert() {
        if (!alertShowing) {
            balloon = binding.iconFirst.showBalloon(
                getString(R.string.collection_error_message),
                viewLifecycleOwner,
                true,
                0.91F,
                R.color.colorDarkGray
            )
            alertShowing = true
            coroutineScope.launch {
                delay(3500L)
                balloon.dismiss()
            }
        }
        // balloon is lateinit, so this check avoids a crash when showAlert is called while
        // alertShowing is already true but no balloon was ever created.
        if (::balloon.isInitialized) {
            balloon.setOnBalloonDismissListener {
                alertShowing = false
            }
        }
    }

    /**
     * True only when SMS is enabled, the amount is zero or more, and a contact exists. A null
     * customer gives false.
     */
    fun isFreeSmsEligible(): Boolean {
        return (customer?.let {
            smsEnabled && ((it.creditLimit - it.balance) >= 0)
                    && !it.contact.isNullOrEmpty()
        } ?: false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            // The collection date title opens the date bottom sheet. The picked date returns
            // through selectedDate, observed in onViewCreated.
            binding.titleText.id -> {
                appEvents.tracker.track(AnalyticsEvent(null, "customer_ledger_collection_date_clicked"))
                collectionDateBottomSheet.show(
                    childFragmentManager,
                    collectionDateBottomSheet.tag
                )

            }

            binding.toolbar.back.id -> {
                navController.popBackStack()
            }

            // The "you gave" area opens a DEBIT entry and logs three events. customer!! throws
            // here if no customer is loaded.
            binding.firstLayout.id -> {
                openTransactionScreen(true)

                val params = LinkedHashMap<String, Any?>()
                AppEvents.addCustomerDetails(params, customer!!)
                AppEvents.addTransactionCounts(params, transactions)
                appEvents.tracker.track(AnalyticsEvent(params, "clicked_diye_btn"))

                appEvents.tracker.track(AnalyticsEvent(null, "debit_clicked"))

                appEvents.tracker.track(AnalyticsEvent(null, "cumulative_debit_credit_clicked"))
            }

            // The "you take" area opens a CREDIT entry and logs the same set of events with credit
            // names.
            binding.secondLayout.id -> {
                openTransactionScreen(false)

                val params = LinkedHashMap<String, Any?>()
                AppEvents.addCustomerDetails(params, customer!!)
                AppEvents.addTransactionCounts(params, transactions)
                appEvents.tracker.track(AnalyticsEvent(params, "clicked_liye_btn"))

                appEvents.tracker.track(AnalyticsEvent(null, "credit_clicked"))

                appEvents.tracker.track(AnalyticsEvent(null, "cumulative_debit_credit_clicked"))
            }

            binding.cardBottom.id -> {
                sendReminder(true)
            }

            binding.secondText.id -> {
                sendReminder(false)
            }

            // The report screen is opened only from this destination, which guards against a
            // double navigation.
            binding.sixthText.id -> {
                appEvents.tracker.track(AnalyticsEvent(null, "pdf_report_transactional_record_clicked"))
                if (navController.currentDestination?.id == R.id.customerDetailsFragment) {
                    val bundle = Bundle()
                    bundle.putParcelable("customer", customer)
                    navigateSafely(
                        R.id.action_customerDetailsFragment_to_transactionReportFragment,
                        bundle
                    )
                }
            }

            binding.iconFirst.id -> {
                showAlert()
            }

            binding.toolbar.binding.secondaryText.id, binding.toolbar.binding.primaryText.id -> {
                openCustomerProfile()
                appEvents.trackEvent("customer_profile_from_ledger_header_clicked")
            }

            // Dismisses the spotlight overlay: the first button drops back to zero elevation, and
            // the overlay views are hidden.
            binding.thirdView.id -> {
                binding.firstLayout.translationZ = resources.getDimension(R.dimen.view_0x)
                binding.totalGroup.visibility = View.GONE
                binding.thirdView.visibility = View.GONE
                binding.spotlightBinding.root.visibility = View.GONE
                appEvents.tracker.track(AnalyticsEvent(null, "spotlight_cancelled"))
            }
        }
    }
}

/** Menu "edit": the customer's edit screen. */
fun CustomerViewModel.updateCustomer(fragment: CustomerDetailsFragment, customer: KhataCustomer?) {
    // The same destination check as openCustomerProfile, so a second tap during navigation does
    // nothing.
    if (fragment.isCustomerDetailsDestination()) {
        val bundle = Bundle()
        bundle.putParcelable("customer", customer)
        fragment.navigateSafely(R.id.action_customerDetailsFragment_to_updateCustomerFragment, bundle)
    }
}

/** Menu "remove": the customer and their entries go to the recycle bin, and the ledger closes. */
fun CustomerViewModel.deleteCustomer(fragment: CustomerDetailsFragment, customer: KhataCustomer?) {
    // With no customer loaded, nothing is archived and the screen stays open.
    customer ?: return
    finalArchiveCustomer(customer)
    fragment.navController.popBackStack()
}

/** Menu "WhatsApp": the ledger as shown, as an image to the customer's WhatsApp. */
fun CustomerViewModel.whatsappTransactionScreenshot(fragment: CustomerDetailsFragment) {
    // Captures the whole fragment root, not just the WhatsApp card, and shares it only if a File
    // comes back.
    val path = saveScreenshot(fragment.requireContext(), fragment.binding.root as ViewGroup)
    if (path is File) {
        fragment.sendWhatsAppImage(path)
    }
}
