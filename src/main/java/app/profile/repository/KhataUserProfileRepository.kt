/*
 * Wraps local document storage and profile API calls; each remote call goes through safeApiCall
 * and maps to a Boolean, with any result other than Result.Success giving false.
 */
package app.profile.repository

import app.khata.model2.RequestStatus
import app.khata.query.DocumentDao
import app.logging.logError
import app.network.ProfileApi
import app.shared.Result
import app.shared.safeApiCall
import com.tech.bazaar.talnevik.deleteaccount.delete.steptwo.model.DeleteAccountRequest
import com.tech.bazaar.talnevik.room.entity.Document

class KhataUserProfileRepository(
    val documentDataSource: DocumentDao,
    val profileService: ProfileApi,
) {

    suspend fun addUserDocument(document: Document) {
        try {
            documentDataSource.saveDocument(document)
        } catch (e: Exception) {
            // Save failures are logged and swallowed, so callers cannot tell whether the document
            // was stored.
            logError(4001, e)
        }
    }

    suspend fun deleteUserAccount(reason: String): Boolean {
        val request = DeleteAccountRequest(reason)
        // Success here means the HTTP response itself was successful; the body is not read.
        return when (val result = safeApiCall { profileService.deleteAccount(request) }) {
            is Result.Success -> result.data.isSuccessful
            else -> false
        }
    }

    suspend fun isUserDeleted(): Boolean {
        return when (val result = safeApiCall { profileService.getDeletionStatus() }) {
            is Result.Success -> {
                val dataResponse = result.data.body()
                // True only when the body is present and its status is PENDING; a null body gives
                // false.
                dataResponse?.deletionStatus == RequestStatus.PENDING
            }
            else -> false
        }
    }

    suspend fun reActivateUserAccount(): Boolean {
        return when (val result = safeApiCall { profileService.reactivateLanvonoAccount() }) {
            is Result.Success -> result.data.isSuccessful
            else -> false
        }
    }
}
