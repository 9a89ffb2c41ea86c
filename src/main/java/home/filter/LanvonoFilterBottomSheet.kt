/*
 * Bottom sheet where the user picks one transaction filter and one contact type, then sends both
 * to an activity-scoped shared view model when Apply is tapped. Tapping an option calls a select
 * method that turns every option in its group back on, turns the chosen one off and stores it in a
 * public field. onCreateView reads those fields, so a caller can set them before the view is built
 * to preselect options. Closing without Apply leaves the shared state unchanged.
 */
package home.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.analytics.EventLogger
import app.databinding2.LayoutLanvonoFilterBottomSheetBinding
import app.khata.model.ContactType
import app.khata.model.TransactionFilter
import com.tech.bazaar.easykhata.R
import com.tech.bazaar.talnevik.home.viewmodel.HomeFilterSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class LanvonoFilterBottomSheet : BaseFilterBottomSheet(), View.OnClickListener {

    @Inject
    lateinit var analytics: EventLogger

    /**
     * Scoped to the activity, so the screen that opened the sheet observes the same
     * secondaryFilterState.
     */
    val sharedViewModel by activityViewModels<HomeFilterSharedViewModel>()

    private lateinit var binding: LayoutLanvonoFilterBottomSheetBinding

    @JvmField
    var transactionFilter = TransactionFilter.ALL
    @JvmField
    var customerFilter = ContactType.ALL

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_lanvono_filter_bottom_sheet, container, false)
        // Title-cases only the first character with the device locale, so a string starting
        // "customers" shows as "Customers".
        val allText = getString(R.string.customers_text)
            .replaceFirstChar { it.titlecase(Locale.getDefault()) }
        binding.textViewCustomer.text = allText
        // Must run after binding is assigned, because both select methods change binding views.
        selectTransactionType(transactionFilter)
        selectCustomerType(customerFilter)
        setupClickListener()
        return binding.root
    }

    private fun setupClickListener() {
        // Both choices go out together as one Pair, and only here, so tapping options alone never
        // changes the shared state.
        binding.buttonApply.setOnClickListener { sharedViewModel.secondaryFilterState.value = Pair(transactionFilter, customerFilter); dismiss() }
        binding.textViewTransactionAll.setOnClickListener(this)
        binding.textViewClear.setOnClickListener(this)
        binding.textViewDebit.setOnClickListener(this)
        binding.textViewCredit.setOnClickListener(this)
        binding.textViewCustomerTypeAll.setOnClickListener(this)
        binding.textViewCustomer.setOnClickListener(this)
        binding.textViewSupplier.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so that click does nothing.
        val viewId = view?.id
        when (viewId) {
            binding.textViewTransactionAll.id -> {
                selectTransactionType(TransactionFilter.ALL)
            }

            binding.textViewClear.id -> {
                selectTransactionType(TransactionFilter.CLEAR)
            }

            binding.textViewDebit.id -> {
                selectTransactionType(TransactionFilter.DEBIT)
            }

            binding.textViewCredit.id -> {
                selectTransactionType(TransactionFilter.CREDIT)
            }

            binding.textViewCustomerTypeAll.id -> {
                selectCustomerType(ContactType.ALL)
            }

            binding.textViewCustomer.id -> {
                selectCustomerType(ContactType.CUSTOMER)
            }

            binding.textViewSupplier.id -> {
                selectCustomerType(ContactType.SUPPLIER)
            }
        }
    }

    private fun enableView(view: TextView) {
        view.context
        view.isEnabled = true
    }

    // The selected option is shown as the disabled one
    private fun selectTransactionType(type: TransactionFilter) {
        // Every option is turned back on first so that exactly one ends disabled. For example,
        // going from DEBIT to CREDIT turns Debit on and Credit off.
        enableView(binding.textViewTransactionAll)
        enableView(binding.textViewClear)
        enableView(binding.textViewDebit)
        enableView(binding.textViewCredit)

        when (type) {
            TransactionFilter.ALL -> {
                binding.textViewTransactionAll.context
                binding.textViewTransactionAll.isEnabled = false
            }

            TransactionFilter.CLEAR -> {
                binding.textViewClear.context
                binding.textViewClear.isEnabled = false
            }

            TransactionFilter.DEBIT -> {
                binding.textViewDebit.context
                binding.textViewDebit.isEnabled = false
            }

            TransactionFilter.CREDIT -> {
                binding.textViewCredit.context
                binding.textViewCredit.isEnabled = false
            }
        }
        // Apply reads this field, so it always matches the option currently shown as disabled.
        transactionFilter = type
    }

    private fun selectCustomerType(contactType: ContactType) {
        // Same reset-then-disable pattern as the transaction group, over the three contact
        // options.
        enableView(binding.textViewCustomerTypeAll)
        enableView(binding.textViewCustomer)
        enableView(binding.textViewSupplier)

        when (contactType) {
            ContactType.ALL -> {
                binding.textViewCustomerTypeAll.context
                binding.textViewCustomerTypeAll.isEnabled = false
            }

            ContactType.CUSTOMER -> {
                binding.textViewCustomer.context
                binding.textViewCustomer.isEnabled = false
            }

            ContactType.SUPPLIER -> {
                binding.textViewSupplier.context
                binding.textViewSupplier.isEnabled = false
            }
        }
        // Apply sends this value as the second half of the Pair.
        customerFilter = contactType
    }


    companion object {
        const val defaultIndex = 0
    }
}
