/*
 * Starts a full sync on the home activity once the awaited work completes, ignoring any Throwable
 * it receives.
 */
package app.customer

import com.tech.bazaar.talnevik.customer.view.fragment.ViewCustomerFragment

/**
 * Completion handler: refreshes through the home activity.
 */
class ViewCustomerErrorHandler(private val fragment: ViewCustomerFragment) :
    Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        fragment.getHomeActivity().syncViewModel.startFullSync()
    }
}
