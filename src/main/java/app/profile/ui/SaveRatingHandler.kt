/*
 * Records the chosen rating on the profile fragment, then saves the rating and remarks through the
 * fragment's rating view model.
 */
package app.profile.ui

import androidx.lifecycle.viewModelScope
import com.tech.bazaar.talnevik.profile.model.SaveRatingRequestModel
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment
import kotlinx.coroutines.launch
import profile.coroutines.saveRating

internal class SaveRatingHandler(private val fragment: LanvonoProfileFragment) :
    (Int, String) -> Unit {
    override fun invoke(rating: Int, remarks: String) {
        // The rating is stored before the launch, so the fragment holds it even while the save is
        // still running.
        fragment.selectedRating = rating
        with(fragment.ratingViewModel) {
            val request = SaveRatingRequestModel(rating, remarks)
            // Runs in the view model's scope, so the save continues after this call returns and is
            // cancelled when that view model is cleared.
            viewModelScope.launch { saveRating(request) }
        }
    }
}
