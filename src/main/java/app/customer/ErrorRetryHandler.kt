package app.customer

import com.tech.bazaar.talnevik.customer.view.fragment.CustomerDetailsFragment

/**
 * Completion handler: refreshes through the home activity, then sends the SMS reminder once
 * that work completes.
 */
class ErrorRetryHandler(private val fragment: CustomerDetailsFragment) :
    Function1<Throwable?, Unit> {
    /**
     * Runs on success and on error; the SMS is sent only once the refresh completes.
     */
    override fun invoke(it: Throwable?) {
        fragment.getHomeActivity().syncViewModel.startFullSync().invokeOnCompletion(ReloadOnErrorHandler(fragment))
    }
}
