/*
 * Posts profile photo bytes to photoData, using the document's bytes when present. Otherwise it
 * downloads the image by the user's profileImageId, stores the bytes on the document, saves them
 * and posts them. With neither bytes nor a user, nothing happens.
 */
package profile.coroutines

import com.tech.bazaar.talnevik.profile.viewmodel.LanvonoUserProfileViewModel
import com.tech.bazaar.talnevik.room.entity.Document
import java.io.IOException

suspend fun LanvonoUserProfileViewModel.getUserImageByteArray(document: Document) {
    try {
        when {
            document.data != null -> {
                photoData.postValue(document.data)
            }
            khataUserRepository.khataUser != null -> {
                val profileImageId = khataUserRepository.khataUser?.profileImageId
                // Without an image id there is nothing to fetch, so photoData stays unchanged.
                if (profileImageId.isNullOrEmpty()) return
                val documentResponse = profileSource
                    .profileService.fetchImage(profileImageId)
                // An unsuccessful response neither saves nor posts.
                if (documentResponse.isSuccessful()) {
                    document.data = documentResponse.body()?.bytes()
                    updateProfile(document)
                    photoData.postValue(document.data)
                }
            }
        }
    } catch (e: IOException) {
        // Failures are ignored
    }
}
