/*
 * Reloads the customer selection screen by handing the whole reset to the fragment's resetFragment
 * extension.
 */
package app.collection.ui

import com.tech.bazaar.talnevik.collection.view.fragment.CustomerSelectionFragment
import extensions.resetFragment

class ReloadCustomersHandler(
    private val customerSelectionFragment: CustomerSelectionFragment,
) : () -> Unit {
    override fun invoke() {
        customerSelectionFragment.resetFragment()
    }
}
