/*
 * Reacts to any error from the view-customer screen by starting a full sync; the error's contents
 * go unused.
 */
package app.customer

import com.tech.bazaar.talnevik.customer.view.fragment.ViewCustomerFragment

class ViewCustomerErrorHandler2(private val fragment: ViewCustomerFragment):(Throwable)-> Unit {
    override fun invoke(p1: Throwable) {
        fragment.getHomeActivity().syncViewModel.startFullSync()
    }

}
