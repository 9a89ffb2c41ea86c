package profile.coroutines

import com.tech.bazaar.talnevik.profile.model.SaveRatingRequestModel
import com.tech.bazaar.talnevik.profile.viewmodel.RatingViewModel
import java.io.IOException
import ui.AppUtils

/**
 * Submits a rating and publishes the outcome through submitted: true on success, false on an error
 * response or IOException.
 */
suspend fun RatingViewModel.saveRating(submitUserRating: SaveRatingRequestModel) {
    try {
        val response = ratingRepository.profileService
            .submitRating(submitUserRating)
        if (response.isSuccessful) {
            submitted.setValue(true)
        } else {
            submitted.setValue(false)
            // Failed responses also send trace headers, status code and message to sessionStore.
            val traceHeaders = AppUtils.traceIdHeader(response)
            sessionStore.trackApiFailureRating(
                traceHeaders, response.code(), response.message()
            )
        }
    } catch (e: IOException) {
        submitted.setValue(false)
    }
}
