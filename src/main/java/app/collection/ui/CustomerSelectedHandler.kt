/*
 * Opens the collection date bottom sheet for a tapped customer row, tracking the click and the
 * sheet opening first. The sheet gets the collection date view model. The fragment keeps both the
 * sheet and the customer so that a later date callback knows which customer to update.
 */
package app.collection.ui

import collectiondate.CollectionDateBottomSheet
import com.tech.bazaar.talnevik.collection.view.fragment.CustomerSelectionFragment
import com.tech.bazaar.talnevik.home.model.CustomerModel
import lanvono.BaseEvent

class CustomerSelectedHandler(
    private val customerSelectionFragment: CustomerSelectionFragment,
) : (CustomerModel, Int) -> Unit {
    override fun invoke(
        customerModel: CustomerModel,
        position: Int,
    ) {
        customerSelectionFragment.appEvents.tracker.track(
            BaseEvent(null, "set_collection_date_customer_list_clicked"),
        )
        customerSelectionFragment.appEvents.tracker.track(
            BaseEvent(null, "collection_date_bottom_sheet_opened"),
        )
        customerSelectionFragment.collectionDateViewModel.apply {
            val customer = customerModel.data
            CollectionDateBottomSheet(customer, this).also {
                // The sheet is stored before show is called, because show reads its tag back from
                // this fragment field.
                customerSelectionFragment.collectionDateBottomSheet = it
                customerSelectionFragment.currentSelectedCustomer = customer
                it.show(
                    customerSelectionFragment.childFragmentManager,
                    customerSelectionFragment.collectionDateBottomSheet.tag,
                )
            }
        }
    }
}
