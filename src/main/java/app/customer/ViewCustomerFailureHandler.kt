package app.customer

import coil.load
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.customer.view.fragment.ViewCustomerFragment
import com.tech.bazaar.talnevik.customer.view.fragment.imageViewAccount

/**
 * Completion handler: saves the customer as not synchronized, resets the account image to the
 * default illustration and clears the document.
 */
class ViewCustomerFailureHandler(private val fragment: ViewCustomerFragment) :
    Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        val customer = fragment.customer
        // The customer is saved as not synchronized only when present.
        if (customer != null) {
            customer.synChronized = false
            fragment.customerViewModel.checkCustomerReminder(customer)
            fragment.getHomeActivity().syncViewModel.startFullSync()
        }
        // The image reset and document clearing happen even when there is no customer.
        fragment.binding.imageViewAccount.load(R.drawable.ic_account_illustration_small)
        fragment.document = null
    }
}
