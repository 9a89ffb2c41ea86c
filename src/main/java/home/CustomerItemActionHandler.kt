/*
 * Opens multi-select from a customer row action. It passes the customer view type's position as
 * the start, the fragment's full customer list and the tapped row's position.
 */
package home

import android.os.Bundle
import app.list.ViewType
import com.tech.bazaar.talnevik.home.model.CustomerModel
import com.tech.bazaar.talnevik.home.view.fragment.HomeFragment

class CustomerItemActionHandler(private val homeFragment: HomeFragment) : (CustomerModel, Int) -> Unit {
    override fun invoke(customerModel: CustomerModel, position: Int) {
        val startPosition = ViewType.CUSTOMER_VIEW_TYPE.position
        homeFragment.navigateToMultiSelect(startPosition, homeFragment.customers, position, Bundle())
    }
}
