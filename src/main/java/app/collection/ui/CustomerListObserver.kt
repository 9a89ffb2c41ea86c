/*
 * Shows the fragment's root layout when the customer adapter holds zero items after a data change,
 * and hides it otherwise.
 */
package app.collection.ui

import androidx.recyclerview.widget.RecyclerView
import com.tech.bazaar.talnevik.collection.view.fragment.CustomerSelectionFragment
import app.extensions.hide
import app.extensions.show

class CustomerListObserver(
    private val fragment: CustomerSelectionFragment,
) : RecyclerView.AdapterDataObserver() {
    /**
     * Only the general change callback is handled, so range notifications such as item inserts do
     * not reach this check.
     */
    override fun onChanged() {
        fragment.apply {
            if (customerSelectionRecyclerViewAdapter.itemCount == 0) {
                binding.rootLayout.show()
            } else {
                binding.rootLayout.hide()
            }
        }
    }
}
