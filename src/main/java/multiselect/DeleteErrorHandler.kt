package multiselect

import com.tech.bazaar.talnevik.multiselect.view.fragment.MultiSelectListFragment
import app.extensions.popBackStackSafely

// Called when the delete job completes, whether or not it failed.
class DeleteErrorHandler(private val fragment: MultiSelectListFragment) : (Throwable?) -> Unit {
    /**
     * The error is ignored. The fragment goes back after success, failure or cancellation.
     */
    override fun invoke(e: Throwable?) {
        fragment.popBackStackSafely()
    }
}
