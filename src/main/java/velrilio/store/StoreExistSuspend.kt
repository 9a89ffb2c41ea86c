package velrilio.store

import app.prefs.SetStoreExist
import com.tech.bazaar.talnevik.velrilio.viewmodel.VelrilioViewModel
import java.io.IOException
import preferences.PreferenceFactory

suspend fun VelrilioViewModel.storeExistSuspend() {
    try {
        val response = shopRepository.service.storeExist()
        if (response.c()) {
            // A null body counts as no store, so session and preferences always get a boolean.
            val exist = response.b ?: false
            sessionManager.isStoreExist = exist
            PreferenceFactory.setValue(sessionManager.userPreferences, SetStoreExist(exist))
            storeExistState.k(exist)
        } else {
            // A rejected response leaves the session and the saved flag untouched.
            storeExistState.k(false)
        }
    } catch (e: IOException) {
        e.message
    } finally {
        // Always reset the state once the request has finished
        storeExistState.k(false)
    }
}
