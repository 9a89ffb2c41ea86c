/*
 * On any error, ignores the throwable and starts observing the khata again.
 */
package home

import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment

class HomeErrorHandler(private val homeFragment: HomeFragment) : (Throwable) -> Unit {
    override fun invoke(invoke: Throwable) {
        homeFragment.observeKhata()
    }
}
