/*
 * Checks whether the user's store exists. On a 2xx response it stores the answer in memory and in
 * preferences and publishes it, treating a null body as false.
 */
package velrilio.store

import app.prefs.SetStoreExist
import com.tech.bazaar.talnevik.velrilio.viewmodel.VelrilioViewModel
import java.io.IOException
import preferences.editAndApply

suspend fun VelrilioViewModel.storeExistSuspend() {
    try {
        val response = velrilioRepository.model.storeExist()
        if (response.isSuccessful) {
            val exist = response.body() ?: false
            khataUserRepository.isStoreExist = exist
            khataUserRepository.userPreferences.editAndApply(SetStoreExist(exist))
            success.updateValue(exist)
        } else {
            success.updateValue(false)
        }
    } catch (e: IOException) {
        e.message
    } finally {
        // Always reset the state once the request has finished
        success.updateValue(false)
    }
}
