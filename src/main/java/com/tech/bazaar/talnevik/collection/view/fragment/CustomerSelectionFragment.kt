/*
 * Shows a searchable list of customers for the user to pick from, inside a screen with a back
 * button in its toolbar. onCreateView inflates the binding, and onViewCreated then creates the
 * adapter and wires sync status, selected date, search input and row selection to handler objects.
 * Each handler is given this fragment, so all of them share its fields. customersObserver turns
 * each emitted CustomerWithDocument list into CustomerModel items and loads them into the adapter,
 * so it needs onViewCreated to have run first.
 */
package com.tech.bazaar.talnevik.collection.view.fragment

import app.contact.adapter.CustomerSelectionAdapter
import app.analytics.EventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import collectiondate.CollectionDateBottomSheet
import com.tech.bazaar.easykhata.R
import com.tech.bazaar.easykhata.collection.viewmodel.CollectionViewModel
import com.tech.bazaar.talnevik.customer.viewmodel.CollectionDateViewModel
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import com.tech.bazaar.talnevik.home.model.CustomerModel
import com.tech.bazaar.talnevik.room.entity.CustomerWithDocument
import com.tech.bazaar.talnevik.room.entity.Khata
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.sync.viewmodel.LanvonoViewModel
import app.databinding2.SearchListBinding
import app.collection.ui.CollectionKhataSelectedHandler
import app.collection.ui.CustomerDateSelectedHandler
import app.collection.ui.CustomerListObserver
import app.collection.ui.CustomerSearchFocusListener
import app.collection.ui.CustomerSelectedHandler
import app.collection.ui.CustomerSelectionFragmentBase
import app.collection.ui.ReloadCustomersHandler
import app.collection.ui.SearchTextChangedHandler
import app.extensions.hide
import app.extensions.popBackStackSafely
import app.extensions.setOnTextChanged
import app.extensions.show

/** Fragment for customer selection */
class CustomerSelectionFragment : CustomerSelectionFragmentBase(), View.OnClickListener {

    /**
     * View binding instance to access views
     */
    lateinit var binding: SearchListBinding

    companion object {
        const val defaultPosition = 0
    }

    /**
     * Each view model is scoped to this fragment and created lazily on first access.
     */
    val collectionViewModel by viewModels<CollectionViewModel>()
    val lanvonoViewModel by viewModels<LanvonoViewModel>()
    val customerViewModel by viewModels<CustomerViewModel>()
    val collectionDateViewModel by viewModels<CollectionDateViewModel>()

    /**
     * Not assigned in this class; reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var collectionDateBottomSheet: CollectionDateBottomSheet

    var khata: Khata? = null

    /**
     * Cleared on every emission, then refilled, so it holds only the latest list.
     */
    val customers = ArrayList<CustomerModel>()

    lateinit var currentSelectedCustomer: KhataCustomer

    lateinit var appEvents: EventLogger

    /**
     * Adapter to use with the RecyclerView
     */
    lateinit var customerSelectionRecyclerViewAdapter: CustomerSelectionAdapter

    /**
     * Observer for customers using ViewModel.
     * Parses customer data and updates the RecyclerView.
     */
    val customersObserver = Observer<List<CustomerWithDocument>> { customersList ->

        this.customers.clear()
        // An empty list shows the empty-state message and hides the filters instead of loading
        // rows.
        if (customersList.isNotEmpty()) {
            this.customers.addAll(
                customersList.map { customerWithDocument ->
                    CustomerModel(
                        customerWithDocument.document,
                        customerWithDocument.khataCustomer,
                    )
                },
            )
            // The adapter keeps the shown list and the full list in step
            customerSelectionRecyclerViewAdapter.filteredCustomers.clear()
            // Both lists are cleared and filled with the same items, so a later search filters
            // from the complete set. For example, 3 customers put 3 items in each list.
            customerSelectionRecyclerViewAdapter.allCustomers.clear()
            customerSelectionRecyclerViewAdapter.filteredCustomers.addAll(this.customers)
            customerSelectionRecyclerViewAdapter.allCustomers.addAll(this.customers)
            // Redraws every row and also notifies the CustomerListObserver registered in
            // onViewCreated.
            customerSelectionRecyclerViewAdapter.notifyDataSetChanged()
            binding.emptyStateInclude.root.hide()
            binding.filterGroup.show()
        } else {
            binding.emptyStateInclude.root.show()
            binding.emptyStateInclude.textView.text = getString(R.string.search_customer_message)
            binding.filterGroup.hide()
        }
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        val id = view?.id
        when (id) {
            binding.toolbarView.back.id -> {
                popBackStackSafely()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View? {
        // Inflated without a parent, and assigned here so it is ready before onViewCreated reads
        // it.
        binding = SearchListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Sync status is observed only while the fragment is attached to its host.
        if (isAdded) {
            lanvonoViewModel.syncStatusLiveData
                .observe(viewLifecycleOwner, CollectionKhataSelectedHandler(this))
        }
        // Tied to viewLifecycleOwner, so these observers are removed when the view is destroyed.
        collectionDateViewModel.selectedDate
            .observe(viewLifecycleOwner, CustomerDateSelectedHandler(this))
        // Created before the lines below register its observer and callback, and before
        // customersObserver fills it.
        customerSelectionRecyclerViewAdapter = CustomerSelectionAdapter()

        binding.searchView.keywordInput
            .setOnTextChanged(SearchTextChangedHandler(this))
        // Clearing the search reloads the customer list through this handler.
        binding.searchView.setRemoveAction = ReloadCustomersHandler(this)
        binding.searchView.keywordInput.onFocusChangeListener =
            CustomerSearchFocusListener(this)
        customerSelectionRecyclerViewAdapter.registerAdapterDataObserver(CustomerListObserver(this))
        // Invoked for each bound row so that a tapped customer reaches the fragment.
        customerSelectionRecyclerViewAdapter.bindCallback = CustomerSelectedHandler(this)

        // Row changes do not resize the RecyclerView itself, so it can skip re-measuring.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = customerSelectionRecyclerViewAdapter

        // Routes back-button taps to onClick.
        binding.toolbarView.back.setOnClickListener(this)
    }
}
