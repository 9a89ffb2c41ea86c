package app.collection.ui

import androidx.recyclerview.widget.RecyclerView
import com.tech.bazaar.talnevik.collection.view.fragment.CustomerSelectionFragment
import extensions.hide
import extensions.show

class CustomerListObserver(
    private val fragment: CustomerSelectionFragment,
) : RecyclerView.AdapterDataObserver() {
    /**
     * Only full data changes update the empty view; item range notifications do not reach this
     * override.
     */
    override fun onChanged() {
        fragment.apply {
            if (customerSelectionRecyclerViewAdapter.itemCount == 0) {
                binding.layoutCustomerNotFound.show()
            } else {
                binding.layoutCustomerNotFound.hide()
            }
        }
    }
}
