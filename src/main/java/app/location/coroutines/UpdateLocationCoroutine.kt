/*
 * Posts a location update for one key and records the outcome on the view model: the loading flag
 * is true on success and false on a non-success response or network error.
 */
package app.location.coroutines

import com.tech.bazaar.talnevik.location.model.LocationRequestModel
import com.tech.bazaar.talnevik.location.viewmodel.LocationViewModel
import java.io.IOException
import ui.AppUtils

class UpdateLocationCoroutine(private val viewModel: LocationViewModel,
                              private val locationKey: String,
                              private val request: LocationRequestModel) {

    suspend fun updateLocation() {
        try {
            val response = viewModel.repository.content.updateLocation(locationKey, request)
            if (response.isSuccessful()){
                viewModel.isLoading.value = true
            } else {
                viewModel.isLoading.value = false
                // Non-success responses are reported with the header trace id and the raw HTTP
                // status code and message.
                val traceId = AppUtils.traceIdHeader(response)
                val rawResponse = response.raw()
                 viewModel.locationProvider.trackApiFailureRating(traceId, rawResponse.code, rawResponse.message)
            }
        } catch (e: IOException) {
            // Other exception types propagate to the suspending caller.
            viewModel.isLoading.value = false
        }

    }
}
