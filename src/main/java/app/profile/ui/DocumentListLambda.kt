/*
 * Observer callback that shows the first document of an emitted list as the profile badge.
 */
package app.profile.ui

import androidx.lifecycle.viewModelScope
import app.extensions.applyPlaceholder
import app.shared.documentPath
import app.shared.isLocal
import coil.load
import com.tech.bazaar.talnevik.profile.view.fragment.LanvonoProfileFragment
import com.tech.bazaar.talnevik.room.entity.Document
import kotlinx.coroutines.launch
import profile.coroutines.getUserImageByteArray

internal class DocumentListLambda(private val fragment: LanvonoProfileFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val list = p1 as List<Document>
        // An empty list leaves the badge as it is; only the first document is ever used.
        if (list.isNotEmpty()) {
            val document = list.firstOrNull()
            if (document != null) {
                // Local documents are read as bytes in a coroutine on the profile view model's
                // scope; remote ones are loaded by Coil from a path built with imageBaseUrl, with
                // applyPlaceholder set on the request.
                if (document.isLocal) {
                    val model = fragment.khataUserProfileViewModel
                    model.viewModelScope.launch {
                        model.getUserImageByteArray(document)
                    }
                } else {
                    fragment.binding.imageViewBadge.load(documentPath(document, fragment.khataUserRepository.imageBaseUrl, fragment.requireContext())) {
                        applyPlaceholder()
                    }
                }
            }
        }
    }
}
