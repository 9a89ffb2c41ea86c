package app.profile.ui

import app.extensions.showSnackbar
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment

internal class RatingSavedLambda(private val f: LanvonoProfileFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (p1 as Boolean) {
            // Only a successful save with a rating below five shows the confirmation; five stars
            // show nothing.
            if (f.selectedRating < 5) {
                f.binding.root.showSnackbar(
                    f.requireContext(),
                    f.getString(R.string.rating_has_saved)
                )
            }
        }
    }
}
