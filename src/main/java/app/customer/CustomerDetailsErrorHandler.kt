/*
 * Handles any thrown error by starting a full sync through the fragment's home activity; the error
 * itself is never inspected.
 */
package app.customer

import androidx.lifecycle.Observer
import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment

class CustomerDetailsErrorHandler(private val fragment: CustomerDetailsFragment):(Throwable)-> Unit {
    override fun invoke(p1: Throwable) {
        fragment.getHomeActivity().syncViewModel.startFullSync()
    }

}
