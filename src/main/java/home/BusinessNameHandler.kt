/*
 * When the flag is true, shows the repository's business title in the loader title; false leaves
 * the title unchanged.
 */
package home

import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment

class BusinessNameHandler(private val homeFragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(invoke: Boolean) {
        if (!invoke) return
        homeFragment.binding.loaderState.title.text = homeFragment.khataUserRepository.business?.title
    }
}
