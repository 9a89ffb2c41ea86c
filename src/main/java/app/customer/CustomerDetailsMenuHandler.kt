/*
 * Menu-click callback for the customer details fragment that records a tracking event and then
 * opens the edit screen.
 */
package app.customer

import android.view.MenuItem
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment
import lanvono.BaseEvent

class CustomerDetailsMenuHandler(private val fragment: CustomerDetailsFragment) :
    (MenuItem) -> Unit {
    override fun invoke(menuItem: MenuItem) {
        // Both ids open the same edit screen and differ only in the event name tracked; any other
        // item id does nothing.
        when (menuItem.itemId) {
            R.id.view_customer_menu -> {
                fragment.appEvents.tracker.track(BaseEvent(null, "edit_customer_clicked"))
                fragment.openEditScreen()
            }
            R.id.view_supplier_menu -> {
                fragment.appEvents.tracker.track(BaseEvent(null, "edit_supplier_clicked"))
                fragment.openEditScreen()
            }
        }
    }
}
