package profile.coroutines

import app.model.AttachmentType
import app.prefs.SetProfileFetched
import com.tech.bazaar.talnevik.profile.viewmodel.LanvonoUserProfileViewModel
import com.tech.bazaar.talnevik.room.entity.Document
import java.io.IOException
import preferences.editAndApply

suspend fun LanvonoUserProfileViewModel.getUserProfile() {
    // The in-memory flag skips the network call once the profile has been fetched.
    if (khataUserRepository.isProfileFetched) return
    try {
        // GETTING PROFILE FROM SERVER
        val profileResponse = profileSource.profileService.getProfile()
        if (profileResponse.isSuccessful) {
            val response = profileResponse.body()
            // Without a current user, nothing is saved and the fetched flag stays false.
            khataUserRepository.khataUser?.let { khataUser ->
                if (response != null) {
                    khataUser.run {
                        // UPDATE FIRST_NAME USING PROFILE NAME
                        firstName = response.profileName
                        // IF PROFILE_IMAGE_ID IS NOT EMPTY STORE A DOCUMENT FOR THE IMAGE
                        if (response.profileImageId.isNotEmpty()) {
                            profileImageId = response.profileImageId
                            val document = Document(
                                khataUserRepository.khataUser?.userId.toString(),
                                "",
                                "USER_PHOTO",
                                AttachmentType.USER_PHOTO
                            ).apply {
                                // Only the document record is stored; its bytes are loaded later
                                // by image id.
                                syncStatus = true
                            }
                            // INSERTING PROFILE IMAGE DETAILS
                            updateProfile(document)
                        }
                    }
                }
                // Runs even when the body is null, so the default card and user are still saved.
                khataUserRepository.saveKhataCard(khataUserRepository.defaultCard)
                khataUserRepository.saveKhataUser(khataUser)
                // MARK THE PROFILE AS FETCHED SO THIS API IS CALLED ONLY ONCE
                khataUserRepository.isProfileFetched = true
                // Persisted as well as kept in memory so the flag survives a restart.
                khataUserRepository.userPreferences.editAndApply(SetProfileFetched(true))
            }
        }
    } catch (e: IOException) {
        // Failures are ignored
    }
}
