/*
 * Shows the detail screen for one historical cashbook record. It inflates a data-bound layout tied
 * to CashbookViewModel, logs a screen-visit event and reads the record's date from the fragment
 * arguments. It then subscribes to the view model's summary before asking it to publish summary
 * labels. Summary updates go to a CashbookRecordsDetailLoadObserver that is given this fragment,
 * and the toolbar back button navigates up.
 */
package com.tech.bazaar.talnevik.cashbook.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.analytics.EventLogger
import app.callbacks.CashbookRecordsDetailLoadObserver
import app.callbacks.HiltCashbookRecordsDetailFragmentBase
import app.databinding2.FragmentCashbookRecordsDetailBinding
import app.ui.adapters.CashbookTransactionAdapter
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.cashbook.viewmodel.CashbookViewModel
import com.tech.bazaar.talnevik.transaction.viewmodel.TransactionViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import lanvono.BaseEvent

@AndroidEntryPoint
class CashbookRecordsDetailFragment : HiltCashbookRecordsDetailFragmentBase(), View.OnClickListener {
    lateinit var binding: FragmentCashbookRecordsDetailBinding
    internal lateinit var transactionRecyclerAdapter: CashbookTransactionAdapter
    /**
     * Stays null when the fragment is created without arguments.
     */
    var currentDate: Date? = null
    val transactionViewModel by viewModels<TransactionViewModel>()
    private val cashbookViewModel by viewModels<CashbookViewModel>()
    @Inject
    lateinit var appEvents: EventLogger
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cashbook_records_detail, container, false)
        binding.viewModel = cashbookViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appEvents.tracker.track(
            BaseEvent(null, "cb_historical_record_detail_screen_visit")
        )
        arguments?.let {
            // Bundle.getLong returns 0 when the key is absent, which gives a Date at the epoch
            // rather than null.
            currentDate = Date(it.getLong("cashbook_record"))
        }
        // Bound to the view lifecycle, so observation stops when the view is destroyed and a
        // re-created view does not stack observers.
        cashbookViewModel.observeSummary().observe(viewLifecycleOwner, Observer(CashbookRecordsDetailLoadObserver(this)))
        cashbookViewModel.publishSummaryLabels()
        binding.toolbar.back.setOnClickListener(this)

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Clicks from any other view are ignored.
            binding.toolbar.back.id -> navController.navigateUp()
        }
    }

}
