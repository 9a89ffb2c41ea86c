/*
 * Uploads the user's unsynced photos to the profile service and then sends the user's name and
 * profile image id, reporting the outcome through syncStatus. After each accepted photo, the
 * stored document is rewritten with the server path and id, and those values are copied onto the
 * session user. The profile-updated flag is then cleared so the profile step sends the new image
 * id. The profile step sets the flag again once the server accepts the request. syncStatus.value
 * is assigned directly, so these suspend functions must run on the main thread, as LiveData
 * requires for setValue.
 */
package app.sync.usecase

import androidx.lifecycle.MutableLiveData
import app.analytics.EventLogger
import app.khata.sync.SyncState
import app.model.AttachmentType
import app.prefs.KhataSessionManager
import app.prefs.SetProfileUpdated
import app.profile.repository.KhataUserProfileRepository
import app.shared.createImagePart
import com.tech.bazaar.talnevik.profile.model.UserProfileRequestModel
import com.tech.bazaar.talnevik.room.entity.Document
import preferences.editAndApply
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import ui.AppUtils

class SyncUserUseCase(
    private val khataUserRepository: KhataSessionManager,
    private val documentRepository: KhataUserProfileRepository,
    private val localStore: EventLogger
) {

    /**
     * The last state written wins. Any failed photo upload or profile call leaves UN_SYNCED,
     * unless a later profile call succeeds and overwrites it.
     */
    val syncStatus = MutableLiveData<SyncState>()

    suspend fun uploadUnSyncedUserDocuments() {
        val documentsList = documentRepository.documentDataSource.getUnsyncedUserPhotos()
        documentsList.forEach { entity ->
            try {
                val imagePart = createImagePart(File(entity.path))
                val documentResponse =
                    documentRepository.profileService.postDocument(imagePart)

                // The body is null-checked here, so the !! on the next line cannot throw.
                if (documentResponse.isSuccessful && documentResponse.body() != null) {
                    val data = documentResponse.body()!!
                    // The local path is replaced by the server path and the entity is marked
                    // synced before it is stored again.
                    entity.path = data.path
                    entity.note = data.id
                    entity.data = null
                    entity.syncStatus = true
                    documentRepository.addUserDocument(entity)

                    val khataUser = khataUserRepository.khataUser
                    khataUser?.profileImageId = data.id
                    khataUser?.profileImageUrl = data.path
                    // Clearing the flag in memory and in preferences stops
                    // uploadUnSyncedUserProfile from returning early, so it sends the new image
                    // id.
                    khataUserRepository.isProfileUpdated = false
                    khataUserRepository.userPreferences.editAndApply(
                        SetProfileUpdated(false)
                    )
                    uploadUnSyncedUserProfile()
                } else {
                    localStore.trackApiFailureImageTransaction(
                        AppUtils.traceIdHeader(documentResponse),
                        documentResponse.raw().code, documentResponse.raw().message
                    )
                    syncStatus.value = SyncState.UN_SYNCED
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops; the generic catch below would
                // otherwise swallow it.
                throw e
            } catch (_: Exception) {
                // A failure on one photo does not stop the loop, so the remaining photos are still
                // tried.
                syncStatus.value = SyncState.UN_SYNCED
            }
        }
        // This runs even when the list is empty, so a pending profile change is still sent.
        uploadUnSyncedUserProfile()
    }

    suspend fun uploadUnSyncedUserProfile() {
        val isProfileUpdated = khataUserRepository.isProfileUpdated
        val khataUser = khataUserRepository.khataUser
        // When there is nothing to send or no session user, the state is still reported as SYNCED.
        if (isProfileUpdated || khataUser == null) {
            syncStatus.value = SyncState.SYNCED
            return
        }

        try {
            val request =
                UserProfileRequestModel(khataUser.firstName, khataUser.profileImageId)
            val response =
                documentRepository.profileService.updateKhataUserProfile(request)

            if (response.isSuccessful && response.body() != null) {
                val model = response.body()!!
                khataUserRepository.isProfileUpdated = true
                khataUserRepository.userPreferences.editAndApply(
                    SetProfileUpdated(true)
                )
                khataUserRepository.khataUser?.firstName = model.profileName

                // The default card is saved only when none has been saved yet.
                if (!khataUserRepository.isCardSaved) {
                    khataUserRepository.saveKhataCard(khataUserRepository.defaultCard)
                }

                // The profile image returned by the server is recorded locally as an
                // already-synced user photo.
                val document =
                    Document(
                        khataUserRepository.khataUser?.userId.toString(),
                        model.profileImageId,
                        "USER_PHOTO",
                        AttachmentType.USER_PHOTO
                    )
                document.syncStatus = true
                documentRepository.addUserDocument(document)
                syncStatus.value = SyncState.SYNCED
            } else {
                syncStatus.value = SyncState.UN_SYNCED
                return
            }
        } catch (_: Exception) {
            syncStatus.value = SyncState.UN_SYNCED
            return
        }
        // Reached only after the success branch, so SYNCED is the last state passed.
        syncStatus.value = SyncState.SYNCED
    }

}
