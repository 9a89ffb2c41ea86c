package com.tech.bazaar.talnevik.cashbook.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import app.hilt.base.ViewClickListener
import app.model.EntryType
import app.navigation.navigateSafely
import app.transaction.async.CashbookByDateCoroutine
import app.ui.adapters.CashbookTransactionAdapter
import app.ui.click.ClickActionListener
import app.ui.click.FragmentClickListener
import app.util.StringUtils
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

        @JvmStatic
        fun hideLoader(fragment: CashbookHomeFragment) {
            // binding is lateinit, so calling this before onCreateView has run throws
            // UninitializedPropertyAccessException.
            fragment.binding.let { binding ->
                val loaderLayout = binding.loaderLayout
                loaderLayout.loader.cancelAnimation()
                ViewUtils.hide(loaderLayout.root)
            }
        }
    }

    private lateinit var binding: CashbookFragmentBindingBase

    private var helper: CashbookTransactionAdapter? = null

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var appEvents: EventLogger
    private var cashbook: Cashbook? = null

    private val transactionViewModel: TransactionViewModel by viewModels()
    /**
     * The business and home models are shared with the activity; the transaction, cashbook and
     * main models live only as long as this fragment.
     */
    private val businessViewModel: BusinessViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    val cashbookViewModel: CashbookViewModel by viewModels()

    private val mainViewModel: MainViewModel by viewModels()



    private fun initBanner() {
        binding.backupView.bind(homeActivity, requireParentFragment())

    }

    private fun observeCashbook() {
        cashbookViewModel.observeSummary().observe(viewLifecycleOwner) { cashbook ->
            this.cashbook = cashbook
            // This is read once per summary emission; later changes to isLoading do not reach the
            // CashbookStateObserver created below.
            val isSyncLoading = cashbookViewModel.isLoading.value == true

            // The summary is stored and the loading state read before this check, so the date
            // query is skipped only while the fragment is detached.
            if (!isAdded) return@observe
            // Each summary emission creates a fresh LiveData and observer, all bound to
            // viewLifecycleOwner.
            StringUtils.asLiveData(CashbookByDateCoroutine(
                null,
                transactionViewModel,
                this.cashbook?.id.toString(),
                null
            ))
                .observe(viewLifecycleOwner,CashbookStateObserver(this, isSyncLoading)::invoke)


            // While loading, hide the cash in/out buttons; otherwise show them
            ViewUtils.setVisible(binding.cashOutButton, !isSyncLoading)
            ViewUtils.setVisible(binding.cashInButton, !isSyncLoading)
        }
    }

    /**
     * true opens a cash-in entry and false a cash-out entry; with no cashbook loaded the id is an
     * empty string.
     */
    fun openTransaction(transactionType: Boolean) {
        val transactionModel = RawTransactionModel(
            cashbookId = cashbook?.id ?: "",
            type = if (transactionType) EntryType.IN else EntryType.OUT
        )
        val bundle = Bundle()
        bundle.putParcelable("transaction", transactionModel)
        navigateSafely(R.id.action_cashbookHomeFragment_to_transactionFragment, bundle)
    }
    override fun onClick(view: View?) {
        val viewId = view?.id
        // A null view gives a null id, which matches no branch, so the click is ignored.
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
        // Inflated without a parent container, so the layout's root params come from the layout
        // alone.
        binding = CashbookFragmentBindingBase.inflate(inflater)
        binding.viewModel = cashbookViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appEvents.tracker.track(BaseEvent(null, "cb_cashbook_home_screen_visit"))
        // All observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // re-registered on recreation.
        homeViewModel.messageLiveData.observe(viewLifecycleOwner, CashbookHomeTypeFilterObserver(this)::invoke)
        initBanner()
        cashbookViewModel.publishSummaryLabels()
        observeCashbook()
        binding.toolbar.back.setOnClickListener(this)
        binding.cashOutButton.setOnClickListener(this)
        binding.cashInButton.setOnClickListener(this)
        binding.previousRecordLayout.setOnClickListener(this)
        // A view keeps only one click listener, so this replaces the one set on back above, and
        // back clicks never reach onClick.
        binding.toolbar.back.setOnClickListener(FragmentClickListener(this, 3))
        binding.backupView.setOnClickListener(ClickActionListener(4, this))

        configRepository.getConfigFlow().observe(
            viewLifecycleOwner,
            CashbookHomeRefreshToggleObserver(this)::invoke
        )

        businessViewModel.canEdit.observe(
            viewLifecycleOwner,
            CashbookHomeLoadingObserver(this)::invoke
        )

        binding.syncButton.setOnClickListener(ViewClickListener(2, this))
        cashbookViewModel.isLoading.observe(viewLifecycleOwner,CashbookHomeSyncButtonObserver(this)::invoke)

        cashbookViewModel.eventState.observe(viewLifecycleOwner,CashbookHomeSyncStateObserver(this)::invoke)
    }
}
