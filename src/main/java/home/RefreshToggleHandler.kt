package home

import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment

class RefreshToggleHandler(private val homeFragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(invoke: Boolean) {
        // True only sets the listener; isEnabled is changed only by false.
        if (invoke) {
            homeFragment.binding.swipeRefresh.setOnRefreshListener { homeFragment.refresh() }
        } else {
            homeFragment.binding.swipeRefresh.isEnabled = false
        }
    }
}
