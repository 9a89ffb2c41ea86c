/*
 * Error callback for the customer details fragment that only hides its loader; the Throwable
 * itself is ignored.
 */
package app.customer

import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment

class CustomerDetailsLoadingHandler(private val fragment: CustomerDetailsFragment) :
    (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        with(fragment) {
            showLoader(false)
        }
    }
}
