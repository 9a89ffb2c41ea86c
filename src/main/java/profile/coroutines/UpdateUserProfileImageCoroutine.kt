/*
 * Suspends while the profile source adds the given document as a user document.
 */
package profile.coroutines

import com.tech.bazaar.talnevik.profile.viewmodel.LanvonoUserProfileViewModel
import com.tech.bazaar.talnevik.room.entity.Document

suspend fun LanvonoUserProfileViewModel.updateUserProfileImage(document: Document) {
    profileSource.addUserDocument(document)
}
