/*
 * Loads documents from the profile's document data source and emits the list to the LiveData
 * builder's observers.
 */
package profile.coroutines

import androidx.lifecycle.LiveDataScope
import com.tech.bazaar.talnevik.profile.viewmodel.LanvonoUserProfileViewModel
import com.tech.bazaar.talnevik.room.entity.Document

/**
 * id goes to getDocumentsByType, so it selects by type.
 */
suspend fun LanvonoUserProfileViewModel.getUserDocument(
    id: String, documentFlow: LiveDataScope<List<Document>>
) {
    // LOAD THE PROFILE DOCUMENT
    val profileDocument = profileSource
        .documentDataSource.getDocumentsByType(id)
    // EMIT THE DOCUMENT TO OBSERVERS
    documentFlow.emit(profileDocument)
}
