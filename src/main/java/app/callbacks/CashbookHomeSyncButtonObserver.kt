/*
 * Shows the home fragment's sync button when the observed value is true and hides it otherwise.
 */
package app.callbacks

import app.extensions.ViewUtils
import com.tech.bazaar.talnevik.cashbook.view.fragment.CashbookHomeFragment

class CashbookHomeSyncButtonObserver(private val fragment: CashbookHomeFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val button = fragment.binding.syncButton
        ViewUtils.setVisible(button, value)
    }
}
