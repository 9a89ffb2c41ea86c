package app.customer

import androidx.recyclerview.widget.RecyclerView
import app.extensions.hide
import app.extensions.show
import com.tech.bazaar.talnevik.customer.view.fragment.SearchCustomerFragment

/**
 * Toggles the empty-state view based on whether the filtered customer list is empty.
 */
class EmptyStateObserver(private val fragment: SearchCustomerFragment) :
    RecyclerView.AdapterDataObserver() {
    /**
     * Only full-change notifications are handled; item-range notifications leave the empty view as
     * it was.
     */
    override fun onChanged() {
        if (fragment.customerRecyclerAdapter.getItemCount() == 0) {
            fragment.binding.layoutEmpty.show()
        } else {
            fragment.binding.layoutEmpty.hide()
        }
    }
}
