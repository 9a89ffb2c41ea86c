/*
 * Drives a contacts screen for adding customers to a ledger: the ledger arrives through a view
 * model's LiveData observed in onCreateView, and addContactCustomer saves a picked contact under
 * it and then waits for the saved id. The contact permission result either loads the current
 * customer list or logs the denial and shows an error message. The toolbar back control pops the
 * stack, while the add controls open a separate add-customer screen. Until the ledger has arrived,
 * addContactCustomer does nothing.
 */
package com.tech.bazaar.talnevik.customer.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.analytics.EventLogger
import app.contact.adapter.ContactListAdapter
import app.databinding2.ContactsBinding
import app.extensions.showSnackbar
import app.khata.model.ContactModel
import app.ui.base.navigateSafely
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import com.tech.bazaar.talnevik.room.entity.Khata
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.sync.viewmodel.LanvonoViewModel
import app.customer.CustomerContactFragmentBase
import app.customer.ContactSelectionHandler
import app.customer.KhataLoadHandler
import app.khata.widget.ToastPresenter
import com.tech.bazaar.talnevik.customer.view.fragment.getCurrentCustomerList as loadCurrentCustomerList
import javax.inject.Inject
import lanvono.BaseEvent
import kotlinx.coroutines.launch

class CustomerContactFragment : CustomerContactFragmentBase(), View.OnClickListener {

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * The customer takes the ledger's id and business id plus the contact's name and number;
         * while khata is still null, nothing is saved or observed.
         */
        fun CustomerContactFragment.addContactCustomer(contact: ContactModel) {
            khata?.let { khata ->
                val customer = KhataCustomer(
                    khataId = khata.id,
                    businessId = khata.businessId,
                    name = contact.name,
                    phone = contact.number
                )
                // An id kept from an earlier add is not this customer's.
                val earlierId = customerViewModel.toastMessage.value
                customerViewModel.addCustomer(customer)
                // The new customer's id arrives when it is saved; its ledger opens then
                customerViewModel.toastMessage.removeObservers(viewLifecycleOwner)
                // LiveData replays its current value to a new observer, so comparing with
                // earlierId skips that stale id; clearing observers first stops each repeated add
                // from stacking another handler.
                customerViewModel.toastMessage.observe(viewLifecycleOwner) { id -> if (id != earlierId) ContactSelectionHandler(this, customer)(id) }
            }
        }
    }

    @Inject
    lateinit var appEvents: EventLogger

    /** The message shown last (cancelled when the screen pauses). */
    var snackbar: ToastPresenter? = null

    @Inject
    lateinit var contactListAdapter: ContactListAdapter

    val customers: MutableList<ContactModel> = mutableListOf()
    val contacts: MutableList<ContactModel> = mutableListOf()
    val customerViewModel by viewModels<CustomerViewModel>()
    private val khataViewModel by viewModels<LanvonoViewModel>()
    lateinit var binding: ContactsBinding

    var khata: Khata? = null
    /**
     * Created as a field initializer because activity-result launchers must be registered before
     * the fragment is started.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        when (granted) {
            true -> getCurrentCustomerList()
            false -> {
                appEvents.analytics.logEvent(BaseEvent(null, "deny_permission_to_contact_list_clicked"))
                snackbar = showSnackbar(binding.root, requireContext(), getString(R.string.contact_permission_error))
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.toolbar.back.id -> navController.popBackStack()
            binding.addCustomerText.id, binding.addImage.id -> {
                val navControllerId = navController.currentDestination
                appEvents.analytics.logEvent(BaseEvent(null, "add_a_new_customer_clicked"))
                // The destination check keeps a second quick tap from firing the action again once
                // navigation has already left this screen.
                if (navControllerId?.id == R.id.customerContactFragment) navigateSafely(R.id.action_customerContactFragment_to_addCustomerFragment)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ContactsBinding.inflate(inflater)
        // Posting defers the focus request until the input is attached and laid out.
        binding.searchView.keywordInput.post { binding.searchView.keywordInput.requestFocus() }
        // Non-null data goes to KhataLoadHandler before khata is updated, so while the handler
        // runs the field still holds the previous ledger; a null emission only clears khata.
        khataViewModel.syncStatusLiveData.observe(viewLifecycleOwner) { data -> data?.let(KhataLoadHandler(this))
            khata = data
        }
        return binding.root
    }

    private fun getCurrentCustomerList() {
        // Loads only while the fragment is attached to its host; a permission result that arrives
        // otherwise is dropped.
        if (isAdded) loadCurrentCustomerList()
    }
}
