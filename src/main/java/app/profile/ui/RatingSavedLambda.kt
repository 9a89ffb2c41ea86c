/*
 * Observer callback that confirms a saved rating with a snackbar.
 */
package app.profile.ui

import app.extensions.showSnackbar
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment

internal class RatingSavedLambda(private val fragment: LanvonoProfileFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (p1 as Boolean) {
            // Shown only for a true result and a rating below 5, so a saved 4 gets the snackbar
            // but a 5 does not.
            if (fragment.selectedRating < 5) {
                fragment.binding.root.showSnackbar(
                    fragment.requireContext(),
                    fragment.getString(R.string.rating_has_saved)
                )
            }
        }
    }
}
