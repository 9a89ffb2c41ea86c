/*
 * Shows one cashbook's home screen: it inflates a data-binding layout, watches the summary from
 * CashbookViewModel and, for each summary, starts a by-date transaction load for that cashbook.
 * Screen-level observers such as sync state, loading, multi-login and type filter are each handed
 * to a separate observer class built with this fragment. Cash in, cash out and historical-records
 * clicks send an analytics event and then navigate. The cashbook field is written by the summary
 * observer and read by openTransaction. Binding must be assigned in onCreateView before
 * onViewCreated or hideLoader touch it.
 */
package com.tech.bazaar.talnevik.cashbook.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics.EventLogger
import app.callbacks.CashbookHomeLoadingObserver
import app.callbacks.CashbookHomeRefreshToggleObserver
import app.callbacks.CashbookHomeSyncButtonObserver
import app.callbacks.CashbookHomeSyncStateObserver
import app.callbacks.CashbookHomeTypeFilterObserver
import app.callbacks.HiltCashbookHomeFragmentBase
import app.config.ConfigRepository
import app.databinding2.CashbookFragmentBindingBase
import app.extensions.ViewUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.model.EntryType
import app.ui.base.navigateSafely
import app.transaction.async.cashbookByDateCoroutine
import app.ui.adapters.CashbookTransactionAdapter
import cashbook.fetchBusinessDetailsCoroutine
import kotlinx.coroutines.launch
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.business.viewmodel.BusinessViewModel
import com.tech.bazaar.talnevik.base.view.HomeViewModel
import com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel
import com.tech.bazaar.talnevik.main.viewmodel.MainViewModel
import com.tech.bazaar.talnevik.room.entity.Cashbook
import com.tech.bazaar.talnevik.transaction.model.RawTransactionModel
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lanvono.BaseEvent

@AndroidEntryPoint
class CashbookHomeFragment : HiltCashbookHomeFragmentBase(), View.OnClickListener {
    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Static entry point for the observer classes; it reads the lateinit binding, so calling
         * it before onCreateView throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun hideLoader(fragment: CashbookHomeFragment) {
            fragment.binding.let { binding ->
                val loaderLayout = binding.loaderLayout
                ViewUtils.hide(loaderLayout.root)
            }
        }
    }

    /**
     * Assigned in onCreateView; every view access in this fragment goes through it.
     */
    lateinit var binding: CashbookFragmentBindingBase

    internal lateinit var transactionRecyclerAdapter: CashbookTransactionAdapter

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var appEvents: EventLogger
    /**
     * The most recent summary emission; it stays null until the first one arrives, and
     * openTransaction then uses an empty parentId.
     */
    var cashbook: Cashbook? = null
    /**
     * Kept only so the next summary emission can detach the previous transaction LiveData before
     * replacing it.
     */
    private var transactionsLiveData: LiveData<*>? = null

    private val transactionViewModel: TransactionViewModel by viewModels()
    /**
     * Activity-scoped, so this instance and homeViewModel are shared with the host activity and
     * its other fragments, unlike the fragment-scoped view models.
     */
    private val businessViewModel: BusinessViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    val cashbookViewModel: CashbookViewModel by viewModels()

    val mainViewModel: MainViewModel by viewModels()



    fun initBanner() {
        binding.backupView.observeSyncStatus(getHomeActivity(), requireParentFragment())

    }

    fun fetchTransaction() {
        cashbookViewModel.observeSummary().observe(viewLifecycleOwner) { cashbook ->
            this.cashbook = cashbook
            // A null loading value counts as not loading; the value is read once per emission, not
            // tracked afterwards.
            val isSyncLoading = cashbookViewModel.isLoading.value == true

            // The cashbook field has already been updated even when this early return skips the
            // reload.
            if (!isAdded) return@observe
            // Each summary emission creates a fresh LiveData and observer bound to
            // viewLifecycleOwner; the previous one is detached first.
            transactionsLiveData?.removeObservers(viewLifecycleOwner)
            // The builder runs cashbookByDateCoroutine only while observed; a null cashbook or id
            // turns into the text "null" through toString.
            val dateLiveData = liveData { cashbookByDateCoroutine(
                transactionViewModel,
                null,
                this@CashbookHomeFragment.cashbook?.id.toString()
            ) }
            transactionsLiveData = dateLiveData
            dateLiveData
                .observe(viewLifecycleOwner,CashbookStateObserver(this, isSyncLoading)::invoke)


            // While loading, hide the cash in/out buttons; otherwise show them
            ViewUtils.setVisible(binding.cashOutButton, !isSyncLoading)
            ViewUtils.setVisible(binding.cashInButton, !isSyncLoading)
        }
    }

    /**
     * true maps to EntryType.IN and false to EntryType.OUT; the model goes to the transaction
     * screen under the "transaction" key.
     */
    fun openTransaction(transactionType: Boolean) {
        val transactionModel = RawTransactionModel(
            parentId = cashbook?.id ?: "",
            transactionType = if (transactionType) EntryType.IN else EntryType.OUT
        )
        val bundle = Bundle()
        bundle.putParcelable("transaction", transactionModel)
        navigateSafely(R.id.action_cashbookHomeFragment_to_transactionFragment, bundle)
    }
    /**
     * A null view gives a null id, which matches no branch. The back button is also routed here,
     * but it has no branch, and its listener is replaced later in onViewCreated.
     */
    override fun onClick(view: View?) {
        val viewId = view?.id
        when (viewId) {
            binding.cashInButton.id -> {
                appEvents.tracker.track(BaseEvent(null, "cb_cash_in_clicked"))
                openTransaction(true)
            }

            binding.cashOutButton.id -> {
                appEvents.tracker.track(BaseEvent(null, "cb_cash_out_clicked"))
                openTransaction(false)
            }

            binding.previousRecordLayout.id -> {
                appEvents.tracker.track(BaseEvent(null, "cb_historical_records_clicked"))
                navigateSafely(R.id.action_cashbookHomeFragment_to_cashbookRecordsFragment)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created before any view access; the layout's viewModel variable is set
        // next so its expressions can bind.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cashbook_home, null, false)
        binding.viewModel = cashbookViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appEvents.tracker.track(BaseEvent(null, "cb_cashbook_home_screen_visit"))
        // Home-level messages are passed to the type-filter observer for the lifetime of this
        // view.
        homeViewModel.messageLiveData.observe(viewLifecycleOwner, CashbookHomeTypeFilterObserver(this)::invoke)
        initBanner()
        // Labels are published before the summary is observed in fetchTransaction.
        cashbookViewModel.publishSummaryLabels()
        fetchTransaction()
        binding.toolbar.back.setOnClickListener(this)
        binding.cashOutButton.setOnClickListener(this)
        binding.cashInButton.setOnClickListener(this)
        binding.previousRecordLayout.setOnClickListener(this)
        // A view keeps a single click listener, so this lambda replaces the fragment listener set
        // a few lines above.
        binding.toolbar.back.setOnClickListener { navController.popBackStack() }
        binding.backupView.setOnClickListener {
            navigateSafely(R.id.lastSyncStatusFragment)
            // Sends the current sync state's name; when that state is null, the text "null" is
            // sent.
            mainViewModel.refreshData(1, getHomeActivity().syncViewModel.syncState.value?.name.toString())
        }

        // The multi-login flag from config drives the refresh toggle observer.
        configRepository.getIfMultiLoginIsEnabled().observe(
            viewLifecycleOwner,
            CashbookHomeRefreshToggleObserver(this)::invoke
        )

        businessViewModel.canEdit.observe(
            viewLifecycleOwner,
            CashbookHomeLoadingObserver(this)::invoke
        )

        // The fetch runs in the view model's scope, so it continues after this view is destroyed
        // until the view model is cleared.
        binding.syncButton.setOnClickListener { cashbookViewModel.viewModelScope.launch { cashbookViewModel.fetchBusinessDetailsCoroutine() } }
        // Only this observer follows ongoing isLoading changes; fetchTransaction samples the value
        // per summary.
        cashbookViewModel.isLoading.observe(viewLifecycleOwner,CashbookHomeSyncButtonObserver(this)::invoke)

        cashbookViewModel.eventState.observe(viewLifecycleOwner,CashbookHomeSyncStateObserver(this)::invoke)
    }
}
