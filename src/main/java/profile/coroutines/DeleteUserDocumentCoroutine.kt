/*
 * Suspends until the profile's document data source deletes the given document.
 */
package profile.coroutines

import com.tech.bazaar.talnevik.profile.viewmodel.LanvonoUserProfileViewModel

// Delete a user document
suspend fun LanvonoUserProfileViewModel.deleteUserDocument(documentId: String) {
    profileSource
        .documentDataSource
        .deleteDocument(documentId)
}
