/*
 * Turns pull-to-refresh on or off for the home screen.
 */
package home

import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment

class RefreshToggleHandler(private val homeFragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(invoke: Boolean) {
        // True sets the listener and enables refresh; false disables it.
        if (invoke) {
            // The listener is set again on each enable and replaces any earlier one, so repeated
            // true values leave a single listener.
            homeFragment.binding.swipeRefresh.setOnRefreshListener { homeFragment.refresh() }
            homeFragment.binding.swipeRefresh.isEnabled = true
        } else {
            homeFragment.binding.swipeRefresh.isEnabled = false
        }
    }
}
