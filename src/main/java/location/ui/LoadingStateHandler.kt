/*
 * Hides the loader when a boolean result arrives, then goes back on true or shows the failure
 * snackbar on false.
 */
package location.ui

import android.view.View
import app.extensions.ViewUtils
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.location.view.fragment.BusinessCardMapFragment

class LoadingStateHandler(private val fragment: BusinessCardMapFragment) : (Boolean) -> Unit {
    override fun invoke(loaded: Boolean) {
        with(fragment.binding) {
            loader.root.visibility = View.GONE
            if (loaded) {
                // With no attached activity, the safe call skips navigation.
                fragment.activity?.onBackPressed()
            } else {
                // Kept in fragment.snackbar, replacing any earlier reference.
                fragment.snackbar = ViewUtils.showSnackbar(
                    root,
                    fragment.requireContext(),
                    fragment.getString(R.string.failure_message)
                )
            }
        }
    }
}
