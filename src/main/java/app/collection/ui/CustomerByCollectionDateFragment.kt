/*
 * Shows the customers of the currently selected khata as a list and lets the user open a
 * collection-date sheet for one of them. Each khata emitted by the sync view model starts a
 * customer load in CollectionViewModel, and customersObserver turns the results into adapter rows
 * or an empty-state message. Tapping a row logs an event, records the customer and shows
 * CollectionDateBottomSheet with the shared collectionDateViewModel, whose selected date goes to
 * DateSelectionHandler. observeSelectedKhata runs on view creation and on each resume, and
 * CustomerUpdateErrorHandler calls it again to reload.
 */
package app.collection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.adapters.CustomerListAdapter
import app.analytics.EventLogger
import app.databinding2.BaseListBinding
import app.extensions.ViewUtils
import collectiondate.CollectionDateBottomSheet
import com.tech.bazaar.easykhata.R
import com.tech.bazaar.easykhata.collection.viewmodel.CollectionViewModel
import com.tech.bazaar.talnevik.customer.viewmodel.CollectionDateViewModel
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import com.tech.bazaar.talnevik.home.model.CustomerModel
import com.tech.bazaar.talnevik.room.entity.Khata
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.sync.viewmodel.LanvonoViewModel
import lanvono.BaseEvent as Fired
import kotlinx.coroutines.launch

class CustomerByCollectionDateFragment : GenericFragmentBase() {

    lateinit var binding: BaseListBinding
    private val collectionViewModel: CollectionViewModel by viewModels()
    private val khataViewModel: LanvonoViewModel by viewModels()
    val collectionDateViewModel: CollectionDateViewModel by viewModels()
    val customerViewModel: CustomerViewModel by viewModels()
    private lateinit var collectionViewAdapter: CustomerListAdapter
    private var selectedKhata: Khata? = null
    private lateinit var collectionDateBottomSheet: CollectionDateBottomSheet
    lateinit var currentSelectedCustomer: KhataCustomer
    /**
     * Read on row taps and by CustomerUpdateErrorHandler, so it must be assigned before either
     * happens.
     */
    lateinit var appEvents: EventLogger

    private val customerModels = arrayListOf<CustomerModel>()

    /**
     * Rebuilds the shared customerModels list from scratch on every non-empty emission so rows are
     * not duplicated; an empty emission only switches to the header message and leaves the
     * previous models in place.
     */
    private val customersObserver: Observer<List<KhataCustomer>> = Observer<List<KhataCustomer>> { customersList ->
        if (customersList.isNotEmpty()) {
            customerModels.clear()
            customersList.forEach {
                customerModels.add(CustomerModel(null, it))
            }
            collectionViewAdapter.customers = customerModels
            collectionViewAdapter.notifyDataSetChanged()
            ViewUtils.hide(binding.headerBinding.root)
            ViewUtils.show(binding.group)
        } else {
            ViewUtils.show(binding.headerBinding.root)
            binding.headerBinding.textView.text = getString(R.string.empty_collection_message)
            ViewUtils.hide(binding.group)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeSelectedKhata()
        // Observers are registered before the adapter exists; this works because LiveData delivers
        // only once the view lifecycle is started, which is after onViewCreated has set
        // collectionViewAdapter.
        collectionDateViewModel.selectedDate.observe(viewLifecycleOwner, DateSelectionHandler(this))
        collectionViewModel.collectionCustomers.observe(viewLifecycleOwner, customersObserver)
        collectionViewAdapter = CustomerListAdapter()
        collectionViewAdapter.itemClickListener = { data, _ ->
            appEvents.tracker.track(
                Fired(null, "collection_date_bottom_sheet_opened")
            )

            collectionDateBottomSheet = CollectionDateBottomSheet(
                data.data,
                collectionDateViewModel
            )
            currentSelectedCustomer = data.data
            collectionDateBottomSheet.show(childFragmentManager, collectionDateBottomSheet.tag)
        }
        binding.recyclerView.adapter = collectionViewAdapter
    }

    fun observeSelectedKhata() {
        if (isAdded) {
            // Runs from both onViewCreated and onResume, so observers tied to the view lifecycle
            // are dropped first; otherwise each resume would add another observer and start
            // duplicate loads.
            khataViewModel.syncStatusLiveData.removeObservers(viewLifecycleOwner)
            khataViewModel.syncStatusLiveData.observe(viewLifecycleOwner, Observer<Khata?> {
                selectedKhata = it
                // With no khata the id becomes the text "null", which is still passed to the load.
                val khataId = selectedKhata?.id.toString()
                collectionViewModel.viewModelScope.launch {
                    collectionViewModel.loadCustomersByCollectionDate(khataId)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        observeSelectedKhata()
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
