/*
 * Sets up the fragment's pull-to-refresh layout from a single Boolean flag.
 */
package app.customer

import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment

class CustomerDetailsRefreshHandler(private val fragment: CustomerDetailsFragment) :
    (Boolean) -> Unit {
    override fun invoke(pullToRefresh: Boolean) {
        with(fragment) {
            // True wires refreshKhata as the refresh listener; false disables the layout so the
            // refresh gesture never fires.
            if (pullToRefresh)
                binding.refreshLayout.setOnRefreshListener(fragment::refreshKhata)
            else
                binding.refreshLayout.isEnabled = false
        }
    }
}
