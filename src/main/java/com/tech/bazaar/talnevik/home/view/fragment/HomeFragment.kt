/*
 * Drives the home screen that lists the customers of the current khata, with credit and debit
 * totals that also act as filters. onViewCreated observes customer, sync, filter, business and
 * config LiveData; most updates go to small handler objects that receive this fragment, while the
 * customers observer and refreshFilter switch layout states directly. Filter state is a Pair held
 * in the activity-scoped HomeFilterSharedViewModel: refreshFilter writes it, filterState reads it
 * with an ALL/ALL default, and clicks, the khata observer and the list observer all branch on it.
 * The view also reads a Firestore document for forced updates, chooses between a Compose banner
 * and an ad, and requests ad consent before ads start.
 */
package com.tech.bazaar.talnevik.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.AppBarLayout
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.firestore.DocumentSnapshot
import com.tech.bazaar.common.model.UserConfig
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.business.viewmodel.BusinessTypeProfileSharedVM
import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import com.tech.bazaar.talnevik.home.model.CustomerModel
import com.tech.bazaar.talnevik.home.viewmodel.TalneVikViewModel
import com.tech.bazaar.talnevik.home.viewmodel.HomeFilterSharedViewModel
import com.tech.bazaar.talnevik.main.viewmodel.MainViewModel
import com.tech.bazaar.talnevik.profile.viewmodel.LanvonoUserProfileViewModel
import com.tech.bazaar.talnevik.room.entity.Khata
import com.tech.bazaar.talnevik.sync.viewmodel.LanvonoViewModel
import app.contact.adapter.CustomerListAdapter
import lanvono.BaseEvent
import appversion.VersionSnapshotHandler
import app.config.ConfigRepository
import app.databinding2.FragmentHomeBindingImpl as FragmentHomeBinding
import app.analytics.EventLogger
import app.extensions.gone
import app.extensions.rateApp
import app.extensions.setVisibleOrGone
import app.extensions.showSnackbar
import home.filter.LanvonoFilterBottomSheet
import app.khata.model.ContactType
import app.khata.model.TransactionFilter
import forceupdate.ForceUpdateCallback
import app.shared.MobileAdsInitializer
import app.shared.DialogHelper
import home.BaseHomeFragment
import home.GoogleInAppReviewHelper
import home.HomeComposeScreen
import home.BusinessNameHandler
import home.CustomerItemActionHandler
import home.CustomerPairSelectedHandler
import home.CustomerProfileClickHandler
import home.CustomerStatusUpdateHandler
import home.HomeRefreshHandler
import home.HomeTitleHandler
import home.HomeUpdateFlagObserver
import home.RefreshToggleHandler
import home.SyncResultHandler
import home.SyncStateHandler
import app.customer.coroutines.fetchBusinessDetails
import profile.coroutines.getUserProfile
import app.ui.base.NavBaseFragment
import app.prefs.KhataSessionManager
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The fragment is its own View.OnClickListener, so a single onClick handles every button
 * registered in onViewCreated and tells them apart by view id.
 */
class HomeFragment : BaseHomeFragment(), View.OnClickListener {

    companion object {
        /** Marker the click listeners read (as in CreateBusinessBottomSheet.DEFAULT_MODE). */
        const val defaultMode = 0
    }

    /**
     * Assigned in onCreateView and read by every method and handler below, so nothing may touch it
     * before the view is inflated.
     */
    lateinit var binding: FragmentHomeBinding
    private lateinit var customerRecyclerAdapter: CustomerListAdapter

    private lateinit var lanvonoFilterBottomSheet: LanvonoFilterBottomSheet
    /**
     * Read in onResume; while it is true, each resume launches the in-app review flow again,
     * because nothing here sets it back to false.
     */
    var openPlayStore = false
    val customerViewModel by viewModels<CustomerViewModel>()
    var currentKhata: Khata? = null

    @Inject
    lateinit var khataUserRepository: KhataSessionManager
    /**
     * Holds the latest customer emission; the observer clears and refills it, and the adapter is
     * handed this same instance before notifyDataSetChanged.
     */
    val customers = arrayListOf<CustomerModel>()
    private val khataViewModel by viewModels<LanvonoViewModel>()

    @Inject
    lateinit var configRepository: ConfigRepository
    private val talneVikViewModel by viewModels<TalneVikViewModel>()
    /**
     * Activity-scoped view models outlive this fragment's view and are shared with other fragments
     * of the same activity, unlike the viewModels() ones, which belong to this fragment alone.
     */
    private val businessViewModel by activityViewModels<BusinessViewModel>()

    @Inject
    lateinit var appEvents: EventLogger
    private val homeFilterViewModel by activityViewModels<HomeFilterSharedViewModel>()

    @Inject
    lateinit var helper: DialogHelper
    private val businessTypeProfileViewModel by activityViewModels<BusinessTypeProfileSharedVM>()
    val mainViewModel by viewModels<MainViewModel>()
    private val lanvonoUserProfileViewModel by viewModels<LanvonoUserProfileViewModel>()
    /**
     * Chooses between three layouts: an onboarding header when there are no customers and no
     * filter, a "no result" state when a filter leaves nothing, and the normal list otherwise. A
     * null emission is treated as an empty list.
     */
    private val customersObserver = Observer<List<CustomerModel>?> { customersList ->
        customers.clear()
        customers.addAll(customersList.orEmpty())
        // Empty with filter ALL/ALL means the khata has no customers at all, so the filter, report
        // and search controls are hidden.
        if (isCustomerListEmpty()) {
            binding.run {
                imageViewFilter.isVisible = false
                pdfReport.isVisible = false
                lanvonoHomeSearch.isVisible = false
                swipeRefreshLayoutCustomers.isVisible = false
                headerLayout.root.isVisible = true
                textViewNoResult.isVisible = false
                textViewShowAllEntries.isVisible = false
                animateSlideUp(headerLayout.leadingImage)
                val params =
                    collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
                // Scroll flags of 0 pin the collapsing toolbar, so an empty screen cannot be
                // scrolled away.
                params.scrollFlags = 0
                collapsingToolbar.layoutParams = params
            }
        } else {
            // Reaching here means the ALL/ALL empty case is ruled out, so an empty list can only
            // come from an active filter; for example (CREDIT, ALL) with no matching customers
            // shows the "show all entries" link.
            if (customers.isEmpty() && (filterState.first != TransactionFilter.ALL || filterState.second != ContactType.ALL)) {
                binding.run {
                    swipeRefreshLayoutCustomers.isVisible = false
                    textViewNoResult.isVisible = true
                    textViewShowAllEntries.isVisible = true
                    pdfReport.isVisible = true
                    val params =
                        collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
                    params.scrollFlags = 0
                    collapsingToolbar.layoutParams = params
                }

            } else {
                binding.run {
                    swipeRefreshLayoutCustomers.isVisible = true
                    headerLayout.root.isVisible = false
                    textViewNoResult.isVisible = false
                    textViewShowAllEntries.isVisible = false
                    imageViewFilter.isVisible = true
                    pdfReport.isVisible = true
                    lanvonoHomeSearch.isVisible = true
                }
                customerRecyclerAdapter.customerModelList = customers
                customerRecyclerAdapter.notifyDataSetChanged()
                //track event - customer list screen
                val properties = LinkedHashMap<String, Any?>()
                // The analytics event carries customer totals and khata totals in one
                // insertion-ordered map; currentKhata may be null at this point.
                EventLogger.addCustomerTotals(properties, customers)
                EventLogger.addKhataTotals(properties, currentKhata)
                appEvents.analytics.logEvent(BaseEvent(properties, "customer_list_screen"))
                val params =
                    binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
                // Scroll, exit-until-collapsed and snap are combined with bitwise or, so a
                // populated list lets the header collapse and snap while scrolling.
                params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    .or(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED)
                    .or(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP)

                binding.collapsingToolbar.layoutParams = params
            }
        }
    }

    fun hideLoader() {
        binding.loaderLayout.loadingBar.gone()
        binding.loaderLayout.root.gone()
    }

    /**
     * True only when the list is empty and neither filter is active; it gates search, credit and
     * debit clicks as well as the onboarding layout.
     */
    private fun isCustomerListEmpty(): Boolean {
        return customers.isEmpty() && filterState.first == TransactionFilter.ALL && filterState.second == ContactType.ALL

    }

    fun bindBusinessName() {
        val header = binding.loaderState
        header.lastSyncText.text =
            khataUserRepository.business?.title
        // requireParentFragment throws if this fragment is not a child of another fragment, so
        // this call needs that hosting in place.
        header.backupStatus.observeSyncStatus(getHomeActivity(), requireParentFragment())
    }

    /**
     * Updates the highlight on the credit and debit buttons and then stores the pair, which
     * triggers the primaryFilterState observer set in onViewCreated. For example, (DEBIT, ALL)
     * leaves the indicator visible, highlights debit only and stores (DEBIT, ALL).
     */
    fun refreshFilter(
        primaryFilterState: TransactionFilter,
        secondaryFilterState: ContactType,
    ) {
        // Shown by default; only the ALL/ALL branch hides it, so any active contact-type filter
        // keeps the indicator on even when no transaction filter is set.
        binding.viewFilterIndicator.isVisible = true
        Pair(primaryFilterState, secondaryFilterState).let {
            // Branches are tried in order by Pair equality, so ALL/ALL is matched before the wider
            // ALL/any branch. A transaction filter that matches no branch leaves both highlights
            // as they were.
            when (it) {
                Pair(
                    TransactionFilter.ALL, ContactType.ALL
                ) -> {
                    binding.creditButton.setHighlightedView(false)
                    binding.debitButton.setHighlightedView(false)
                    binding.viewFilterIndicator.isVisible = false
                }

                Pair(
                    TransactionFilter.ALL, secondaryFilterState
                ) -> {
                    binding.creditButton.setHighlightedView(false)
                    binding.debitButton.setHighlightedView(false)
                }

                Pair(
                    TransactionFilter.CLEAR, secondaryFilterState
                ) -> {
                    binding.creditButton.setHighlightedView(false)
                    binding.debitButton.setHighlightedView(false)
                }

                Pair(
                    TransactionFilter.CREDIT, secondaryFilterState
                ) -> {
                    binding.creditButton.setHighlightedView(true)
                    binding.debitButton.setHighlightedView(false)
                }

                Pair(
                    TransactionFilter.DEBIT, secondaryFilterState
                ) -> {
                    binding.creditButton.setHighlightedView(false)
                    binding.debitButton.setHighlightedView(true)
                }
            }
        }.run {
            // Runs after the highlight step whatever branch matched, so the stored state always
            // equals the arguments.
            homeFilterViewModel.primaryFilterState.value =
                Pair(primaryFilterState, secondaryFilterState)
        }
    }

    /**
     * Does nothing when the fragment is not attached. Each khata emission either resets or
     * reapplies the filter and then refreshes the two amount buttons.
     */
    fun observeKhata() {
        if (isAdded) {
            khataViewModel.syncStatusLiveData
                .observe(viewLifecycleOwner) { khataModel ->
                    // refreshFilter loads the list of currentKhata at once, so it is set first.
                    val previousKhata = currentKhata
                    currentKhata = khataModel
                    // A different businessId means the user switched business, so the filter goes
                    // back to ALL/ALL. A first non-null khata after null also counts as a switch,
                    // but two null khatas compare equal and keep the current filter.
                    if (previousKhata?.businessId != khataModel?.businessId) {
                        refreshFilter(TransactionFilter.ALL, ContactType.ALL)
                    } else {
                        refreshFilter(
                            filterState.first,
                            filterState.second,
                        )
                    }
                    currentKhata = khataModel
                    // A missing khata shows 0.0 on both buttons; the credit button shows balance
                    // and the debit button shows creditLimit.
                    binding.creditButton.amount = khataModel?.balance ?: 0.0
                    binding.debitButton.amount = khataModel?.creditLimit ?: 0.0
                }
        }
    }

    /**
     * Falls back to ALL/ALL while the shared LiveData has no value yet, so callers never see null.
     */
    private val filterState: Pair<TransactionFilter, ContactType>
        get() = homeFilterViewModel.primaryFilterState.value ?: Pair(
            TransactionFilter.ALL, ContactType.ALL
        )

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.buttonAddCustomer.id -> {
                // Three analytics events are sent for one tap; only add_customer_clicked carries
                // totals and the last backup date.
                appEvents.analytics.logEvent(BaseEvent(null, "Add_customer_clicked_without_spotlight_AB"))
                val lastBackUp = khataUserRepository.lastBackupDate
                val khata = currentKhata
                val properties = LinkedHashMap<String, Any?>()
                EventLogger.addCustomerTotals(properties, customers)
                EventLogger.addKhataTotals(properties, khata)
                properties["EKA_LastBackupDate"] = lastBackUp
                appEvents.analytics.logEvent(BaseEvent(properties, "add_customer_clicked"))
                appEvents.analytics.logEvent(BaseEvent(null, "cumulative_add_customer_clicked"))
                NavBaseFragment.navigateSafely(
                    baseNavFragment = this,
                    action = R.id.action_homeFragment_to_customerContactFragment
                )

            }

            binding.imageViewFilter.id -> {
                appEvents.analytics.logEvent(BaseEvent(null, "home_screen_filter_clicked"))
                // The bottom sheet is given the current pair before it is shown, so it opens on
                // the active filters.
                lanvonoFilterBottomSheet.transactionFilter = filterState.first
                lanvonoFilterBottomSheet.customerFilter = filterState.second
                lanvonoFilterBottomSheet.show(childFragmentManager, lanvonoFilterBottomSheet.tag)
            }

            binding.lanvonoHomeSearch.id -> {

                // There is nothing to search when the khata has no customers, so a snackbar is
                // shown in place of navigation.
                if (isCustomerListEmpty()) {
                        binding.root.showSnackbar(
                            requireContext(),
                            (getString(R.string.customer_search_toast))
                        )
                } else {
                    // Pairs the search view with a transition name from resources so the
                    // navigation runs as a shared-element transition.
                    val extras =
                        FragmentNavigatorExtras(binding.lanvonoHomeSearch to getString(R.string.search_customer_transition))
                    NavBaseFragment.navigateSafely(
                        this,
                        action = R.id.action_homeFragment_to_searchCustomerFragment,
                        extras = extras
                    )
                }

            }

            binding.creditButton.id -> {
                if (!isCustomerListEmpty()) {
                    // Works as a toggle that keeps the contact-type filter: tapping credit while
                    // on (CREDIT, X) gives (ALL, X), and tapping it on (DEBIT, X) gives (CREDIT,
                    // X).
                    if (filterState.first == TransactionFilter.CREDIT) refreshFilter(
                        TransactionFilter.ALL, filterState.second
                    )
                    else refreshFilter(TransactionFilter.CREDIT, filterState.second)
                    appEvents.analytics.logEvent(BaseEvent(null, "home_screen_total_credit_clicked"))
                }
            }

            binding.debitButton.id -> {
                if (!isCustomerListEmpty()) {
                    // Same toggle as credit, with DEBIT as the filter value.
                    if (filterState.first == TransactionFilter.DEBIT) refreshFilter(
                        TransactionFilter.ALL, filterState.second

                    )
                    else refreshFilter(TransactionFilter.DEBIT, filterState.second)

                    appEvents.analytics.logEvent(BaseEvent(null, "home_screen_total_debit_clicked"))

                }
            }

            binding.textViewShowAllEntries.id -> {
                // Clears both filters, which leads the list observer back to the full list.
                refreshFilter(TransactionFilter.ALL, ContactType.ALL)
            }

            binding.pdfReport.id -> {
                NavBaseFragment.navigateSafely(
                    baseNavFragment = this,
                    action = R.id.action_homeFragment_to_khataReportFragment
                )
                appEvents.trackEvent("pdf_report_khata_record_clicked")
            }

            binding.headerLayout.labelText.id -> {
                NavBaseFragment.navigateSafely(
                    baseNavFragment = this,
                    action = R.id.action_homeFragment_to_customerContactFragment
                )
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }


    /**
     * The add-customer button is hidden while a reminder is marked as sent; a null value counts as
     * not sent.
     */
    override fun onResume() {
        super.onResume()
        val isReminderSent = customerViewModel.isReminderSent.value ?: false
        binding.buttonAddCustomer.setVisibleOrGone(!isReminderSent)
        if (openPlayStore) {
            // The lambda given to the review helper opens app rating and logs a
            // direct_to_playstore event when the helper calls it.
            GoogleInAppReviewHelper.launchReview(this) {
                rateApp()
                appEvents.analytics.logEvent(BaseEvent(null, "direct_to_playstore"))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appEvents.analytics.logEvent(BaseEvent(null, "home_screen_visit"))
        bindBusinessName()
        // The adapter has to exist before the customers observer first fires, because that
        // observer writes to it.
        customerRecyclerAdapter = CustomerListAdapter().apply {
            onItemClick = CustomerProfileClickHandler(this@HomeFragment)
            // A new handler is built for each item action and invoked with the item and its
            // position.
            onItemAction = { data, pos -> CustomerItemActionHandler(this@HomeFragment)(data, pos)
            }
        }

        binding.recyclerView.adapter = customerRecyclerAdapter
        // Observe khata
        observeKhata()
        // Observe and update customer list
        customerViewModel.customers.observe(
            viewLifecycleOwner, customersObserver
        )

        // Each handler is built with this fragment and invoked with the emitted value, so how the
        // UI reacts lives in those handler classes.
        homeFilterViewModel.primaryFilterState.observe(viewLifecycleOwner) { CustomerStatusUpdateHandler(this)(it)
        }
        homeFilterViewModel.secondaryFilterState.observe(viewLifecycleOwner) { CustomerPairSelectedHandler(this)(it)
        }
        businessViewModel.isLoading.observe(viewLifecycleOwner) { HomeRefreshHandler(this)(it)
        }
        businessTypeProfileViewModel.typeName.observe(viewLifecycleOwner) { type -> HomeTitleHandler(this)(type)

        }
        businessViewModel.canAddBusiness.observe(viewLifecycleOwner) { isPro -> BusinessNameHandler(this)(isPro)

        }
        binding.imageViewFilter.setOnClickListener(this)
        binding.lanvonoHomeSearch.setOnClickListener(this)
        binding.buttonAddCustomer.setOnClickListener(this)
        binding.creditButton.setOnClickListener(this)
        binding.debitButton.setOnClickListener(this)
        binding.textViewShowAllEntries.setOnClickListener(this)
        binding.pdfReport.setOnClickListener(this)
        binding.headerLayout.labelText.setOnClickListener(this)
        binding.loaderState.lastSyncText.setOnClickListener {
        }

        binding.loaderState.backupStatus.setOnClickListener {
        }
        // Reacts to the multi-login config from the repository through RefreshToggleHandler.
        configRepository.getIfMultiLoginIsEnabled().observe(viewLifecycleOwner) { config -> RefreshToggleHandler(this)(config)
        }

        // The fetch runs in the view model's scope, so it keeps going after this view is destroyed
        // until the view model is cleared.
        binding.buttonReminder.setOnClickListener { customerViewModel.viewModelScope.launch { customerViewModel.fetchBusinessDetails() }
        }
        // A null reminder flag is passed on as false.
        customerViewModel.isReminderSent.observe(viewLifecycleOwner) { isSent ->
            SyncStateHandler(this)(isSent == true)
        }
        customerViewModel.uiState.observe(viewLifecycleOwner) {
            SyncResultHandler(this)(it)
        }
        val profileViewModel = lanvonoUserProfileViewModel
        // Loads the user profile in the view model's scope; no result is used here.
        profileViewModel.viewModelScope.launch {
            profileViewModel.getUserProfile()
        }

        // Created here; it is first used by the filter click in onClick.
        lanvonoFilterBottomSheet = LanvonoFilterBottomSheet()
        talneVikViewModel.loadingState.observe(viewLifecycleOwner) { result -> HomeUpdateFlagObserver(this).onChanged(result)
        }
        // Check whether a forced app update is required
        val talneVik = talneVikViewModel
        val forceUpdateCallback = ForceUpdateCallback(talneVik)
        val appVersionRepository = talneVik.firebaseFirestoreHelper
        // These mutable reference holders are shared with VersionSnapshotHandler, which receives
        // them along with the callback.
        val forceVersion = Ref.ObjectRef<Any?>()
        val latestVersion = Ref.ObjectRef<Any?>()
        // Asynchronous Firestore read of one fixed document; the success listener passes the
        // snapshot to the handler, and a failure goes to the callback's onFailure.
        val versionTask: Task<DocumentSnapshot> = appVersionRepository.db
            .collection("App Version")
            .document("Force Khata App Version")
            .get()
        val versionHandler = VersionSnapshotHandler(forceVersion, latestVersion, forceUpdateCallback)
        versionTask.addOnSuccessListener { versionHandler(it) }
            .addOnFailureListener { forceUpdateCallback.onFailure(it) }
        val airtimeBannerConfig: UserConfig? =
            configRepository.sharedHelper.userConfigs["FINTECH_AIRTIME_BANNER"]
        // A missing config entry, or one that is not enabled, falls through to the ad path, so
        // exactly one of the banner and the ad view is left visible.
        if (airtimeBannerConfig != null && airtimeBannerConfig.enabled) {
            binding.experimentBanner.setContent {
                HomeComposeScreen(this@HomeFragment).Content()
            }
            binding.experimentBanner.isVisible = true
            binding.adView.isVisible = false
            appEvents.analytics.logEvent(BaseEvent(null, "payment_banner_view"))
        } else {
            val adRequest = AdRequest.Builder().build()
            binding.run {
                adView.isVisible = true
                experimentBanner.isVisible = false
                adView.loadAd(adRequest)
                adView.adListener = object : AdListener() {
                    // If an ad fails to load its view is hidden, so no empty ad space remains.
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        binding.adView.isVisible = false
                    }
                }
            }

        }

        // Request ad consent, then initialise ads once allowed
        val adsConsentHelper = mobileAdsInitializer
        val hostActivity = requireActivity()
        val consentParams = ConsentRequestParameters.Builder().build()
        // Consent information is fetched with the initializer's context, while the update request
        // and consent form use the host activity.
        val consentInformation = UserMessagingPlatform.getConsentInformation(adsConsentHelper.context)
        consentInformation.requestConsentInfoUpdate(
            hostActivity,
            consentParams,
            {
                // Once consent info has updated, a form is shown only if one is needed, and ads
                // start only if consent now allows requests. The error callback does nothing, so
                // ads do not start through this path after an error.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(hostActivity) {
                    if (consentInformation.canRequestAds()) {
                        adsConsentHelper.initializeMobileAds()
                    }
                }
            },
            {
            }
        )
        // Checks consent stored from an earlier session right away, so ads can start without
        // waiting for the update; initializeMobileAds may therefore be called from both this line
        // and the callback.
        if (consentInformation.canRequestAds()) {
            adsConsentHelper.initializeMobileAds()
        }
    }

    /**
     * Field-injected and read in onViewCreated for the consent flow, so injection has to be done
     * before the view is created.
     */
    @Inject
    lateinit var mobileAdsInitializer: MobileAdsInitializer
}
