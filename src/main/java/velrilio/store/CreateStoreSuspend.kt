package velrilio.store

import app.prefs.SetCreateStoreResponse
import app.prefs.SetStoreExist
import com.tech.bazaar.talnevik.velrilio.model.CreateStoreRequestModel
import com.tech.bazaar.talnevik.velrilio.viewmodel.VelrilioViewModel
import java.io.IOException
import preferences.PreferenceFactory

suspend fun VelrilioViewModel.createStoreSuspend(
    request: CreateStoreRequestModel
) {
    try {
        val response = shopRepository.service.createStore(request)
        if (response.c()) {
            // Status code taken from the raw response
            val res = response.a.G
            // Store existence goes both to the session and to preferences, so later reads from
            // either agree.
            sessionManager.isStoreExist = true
            PreferenceFactory.setValue(sessionManager.userPreferences, SetStoreExist(true))
            PreferenceFactory.setValue(sessionManager.userPreferences, SetCreateStoreResponse(res))
            createStoreResult.k(res)
            handleCreateStoreResponse(res)
        } else {
            // A rejected response still records its status code, so the saved value reflects the
            // last attempt.
            val flag = response.a.G
            PreferenceFactory.setValue(sessionManager.userPreferences, SetCreateStoreResponse(flag))
            createStoreResult.k(flag)
            handleCreateStoreResponse(flag)
        }
    } catch (e: IOException) {
        // A network error publishes 0 and leaves preferences unchanged.
        createStoreResult.l(0)
    }
}
