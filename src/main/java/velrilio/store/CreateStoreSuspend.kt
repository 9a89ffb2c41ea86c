/*
 * Creates the user's store and records the result code. On a 2xx response it marks the store as
 * existing in memory and in preferences. On any response it saves the code, publishes it on
 * responseCode and tracks it.
 */
package velrilio.store

import app.prefs.SetCreateStoreResponse
import app.prefs.SetStoreExist
import com.tech.bazaar.talnevik.velrilio.model.CreateStoreRequestModel
import com.tech.bazaar.talnevik.velrilio.viewmodel.VelrilioViewModel
import java.io.IOException
import preferences.editAndApply

suspend fun VelrilioViewModel.createStoreSuspend(
    request: CreateStoreRequestModel
) {
    try {
        val response = velrilioRepository.model.createStore(request)
        if (response.isSuccessful) {
            // The result code the backend puts in the body (201, or 2009 for a store that exists)
            val res = response.body()!!.code
            khataUserRepository.isStoreExist = true
            khataUserRepository.userPreferences.editAndApply(SetStoreExist(true))
            khataUserRepository.userPreferences.editAndApply(SetCreateStoreResponse(res))
            responseCode.updateValue(res)
            trackRegistrationResult(res)
        } else {
            // Error responses use the raw HTTP status instead of a body code, and they leave the
            // store-exist flag unchanged.
            val flag = response.raw().code
            khataUserRepository.userPreferences.editAndApply(SetCreateStoreResponse(flag))
            responseCode.updateValue(flag)
            trackRegistrationResult(flag)
        }
    } catch (e: IOException) {
        // 0 signals a network failure; preferences and tracking are skipped.
        responseCode.updateValue(0)
    }
}
