/*
 * Writes each received string straight into the home loader's title text.
 */
package home

import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment

class HomeTitleHandler(private val homeFragment: HomeFragment) : (String) -> Unit {
    override fun invoke(invoke: String) {
        homeFragment.binding.loaderState.title.text = invoke
    }
}
