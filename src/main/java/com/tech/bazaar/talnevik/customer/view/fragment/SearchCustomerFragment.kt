/*
 * Customer search screen built on SearchCustomerFragmentBase. Creating the view inflates the
 * binding, logs a visit event and gives the shared-element enter and return a move transition. It
 * also observes the sync-status LiveData with a SearchCustomerSetup observer. Tapping the
 * add-customer button logs two click events and navigates to the contact screen.
 */
package com.tech.bazaar.talnevik.customer.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.transition.TransitionInflater
import app.contact.adapter.CustomerFilterAdapter
import app.analytics.EventLogger
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import com.tech.bazaar.talnevik.home.model.CustomerModel
import com.tech.bazaar.talnevik.sync.viewmodel.LanvonoViewModel
import app.customer.SearchCustomerFragmentBase
import app.databinding2.CustomerSearchBaseBinding
import lanvono.BaseEvent
import app.ui.base.navigateSafely

class SearchCustomerFragment : SearchCustomerFragmentBase(), View.OnClickListener {

    /**
     * Must be assigned before onCreateView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appEvents: EventLogger

    lateinit var binding: CustomerSearchBaseBinding
    val customerViewModel: CustomerViewModel by viewModels()
    lateinit var customerFilterAdapter: CustomerFilterAdapter

    /**
     * Created lazily on first access, which happens in onCreateView, and scoped to this fragment.
     */
    private val khataViewModel: LanvonoViewModel by viewModels()
    val customers: ArrayList<CustomerModel> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CustomerSearchBaseBinding.inflate(inflater)
        appEvents.tracker.logEvent(BaseEvent(null, "search_customer_screen_visit"))
        // One transition instance is shared by enter and return
        val transition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
        sharedElementEnterTransition = transition
        sharedElementReturnTransition = transition
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        khataViewModel.syncStatusLiveData.observe(viewLifecycleOwner, SearchCustomerSetup(this))
        return binding.root
    }

    override fun onClick(view: View?) {
        // Only the add-customer button is handled; a null view or any other id matches no branch
        // and does nothing.
        when (view?.id) {
            binding.rootLayout.id -> {
                appEvents.tracker.logEvent(BaseEvent(null, "search_add_customer_clicked"))
                appEvents.tracker.logEvent(BaseEvent(null, "cumulative_add_customer_clicked"))
                navigateSafely(R.id.action_searchCustomerFragment_to_customerContactFragment)
            }
        }
    }
}

/** The empty state's add-customer button (buttonAddCustomer). */
internal val CustomerSearchBaseBinding.rootLayout get() = addCustomerButton
