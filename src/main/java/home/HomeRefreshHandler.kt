/*
 * On a true flag, rebinds the business name before observing the khata again; false does nothing.
 */
package home

import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment

class HomeRefreshHandler(private val homeFragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(invoke: Boolean) {
        if (!invoke) return
        homeFragment.run {
            bindBusinessName()
            observeKhata()
        }
    }
}
