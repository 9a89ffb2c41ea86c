/*
 * Shows the customers whose collection date is late for the khata emitted by the sync view model,
 * and lets the user reschedule one through a bottom sheet. Each emitted khata starts a query on
 * the collection view model. Its collectionCustomers LiveData feeds customersObserver, which fills
 * the adapter or shows an empty message. Tapping a row logs an event, remembers the customer in
 * currentSelectedCustomer and opens the bottom sheet, which shares collectionDateViewModel with
 * the selectedDate observer.
 */
package app.collection.ui

import app.adapters.CustomerListAdapter
import app.analytics.EventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.databinding2.BaseListBinding
import collectiondate.CollectionDateBottomSheet
import collection.viewmodel.getCustomerByLateCollectionDate
import com.tech.bazaar.easykhata.R
import com.tech.bazaar.easykhata.collection.viewmodel.CollectionViewModel
import com.tech.bazaar.talnevik.customer.viewmodel.CollectionDateViewModel
import com.tech.bazaar.talnevik.customer.viewmodel.CustomerViewModel
import com.tech.bazaar.talnevik.home.model.CustomerModel
import com.tech.bazaar.talnevik.room.entity.Khata
import com.tech.bazaar.talnevik.room.entity.KhataCustomer
import com.tech.bazaar.talnevik.sync.viewmodel.LanvonoViewModel
import app.extensions.ViewUtils
import lanvono.BaseEvent
import kotlinx.coroutines.launch

class CollectionDateFragment : ListFragmentBase() {

    private lateinit var binding: BaseListBinding
    private val collectionViewModel by viewModels<CollectionViewModel>()
    private lateinit var collectionViewAdapter: CustomerListAdapter
    private val lanvonoViewModel by viewModels<LanvonoViewModel>()
    private var selectedKhata: Khata? = null

    //customer collection date bottom sheet
    lateinit var collectionDateBottomSheet: CollectionDateBottomSheet
    val collectionDateViewModel: CollectionDateViewModel by viewModels()
    val customerViewModel: CustomerViewModel by viewModels()
    lateinit var currentSelectedCustomer: KhataCustomer
    lateinit var appEvents: EventLogger
    private val customers = arrayListOf<CustomerModel>()

    /**
     * Called from both onViewCreated and onResume. It returns early while the fragment is not
     * attached, and otherwise drops the earlier observer first, so each khata emission starts one
     * query rather than one per call.
     */
    fun observeSelectedKhata() {
        if (!isAdded) {
            return
        }
        lanvonoViewModel.syncStatusLiveData.removeObservers(viewLifecycleOwner)
        lanvonoViewModel.syncStatusLiveData.observe(viewLifecycleOwner) { khata1 ->
            selectedKhata = khata1
            val viewModel = collectionViewModel
            // The query runs in the view model's scope, so destroying this view does not cancel
            // it; results come back through collectionCustomers.
            viewModel.viewModelScope.launch(
                block = { viewModel.getCustomerByLateCollectionDate(selectedKhata?.id.toString()) }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BaseListBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        observeSelectedKhata()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeSelectedKhata()

        collectionDateViewModel.selectedDate.observe(
            viewLifecycleOwner,
            Observer(CollectionDateSelectedHandler(this))
        )
        // LiveData delivers values only once viewLifecycleOwner is started, after this method
        // returns, so collectionViewAdapter below is set before customersObserver first runs.
        collectionViewModel.collectionCustomers.observe(viewLifecycleOwner, customersObserver)

        collectionViewAdapter = CustomerListAdapter()
        collectionViewAdapter.itemClickListener =
            { data: CustomerModel, position: Int ->
                appEvents.tracker.track(BaseEvent(null, "collection_date_bottom_sheet_opened"))
                collectionDateBottomSheet = CollectionDateBottomSheet(data.data, collectionDateViewModel)
                currentSelectedCustomer = data.data
                collectionDateBottomSheet.show(childFragmentManager, collectionDateBottomSheet.tag)
            }
        binding.recyclerView.setAdapter(collectionViewAdapter)
    }

    // shows the customers, or the empty state when there are none
    private val customersObserver = Observer<List<KhataCustomer>> { customersList: List<KhataCustomer> ->
        if (customersList.isNotEmpty()) {
            // The same list instance is cleared and refilled, and each KhataCustomer is wrapped
            // with a null first argument.
            customers.clear()
            for (customer in customersList) {
                customers.add(CustomerModel(null, customer))
            }
            collectionViewAdapter.customers = customers
            collectionViewAdapter.notifyDataSetChanged()
            ViewUtils.hide(binding.headerBinding.root)
            ViewUtils.show(binding.group)
        } else {
            // On an empty result the adapter keeps its previous items; only the group is hidden
            // while the header shows the message.
            ViewUtils.show(binding.headerBinding.root)
            binding.headerBinding.textView.text =
                getString(R.string.empty_pending_collection_message)
            ViewUtils.hide(binding.group)
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
