/*
 * Switches the customer selection screen to a chosen khata. It stores the khata on the fragment,
 * then starts two view-model coroutines: one loads customers by collection date and one loads all
 * customers with collection. The customer list observer is attached between the two launches.
 */
package app.collection.ui

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.collection.view.fragment.CustomerSelectionFragment
import com.tech.bazaar.talnevik.room.entity.Khata
import collection.viewmodel.getAllCustomerWithCollection
import collection.viewmodel.getCustomerByCollectionDate
import kotlinx.coroutines.launch

class CollectionKhataSelectedHandler(
    private val customerSelectionFragment: CustomerSelectionFragment,
) : (Khata?) -> Unit {
    override fun invoke(khat: Khata?) {
        customerSelectionFragment.apply {
            khata = khat
            // A null khata gives the id string "null", because toString on a null receiver returns
            // that text.
            collectionViewModel.let { viewModel ->
                val khataId = khata?.id.toString()
                viewModel.viewModelScope.launch(
                    block = { viewModel.getCustomerByCollectionDate(khataId) },
                )
            }

            collectionViewModel.allCustomers.observe(viewLifecycleOwner, customersObserver)

            collectionViewModel.let { viewModel ->
                val khataId = khata?.id.toString()
                viewModel.viewModelScope.launch(
                    block = { viewModel.getAllCustomerWithCollection(khataId) },
                )
            }
        }
    }
}
