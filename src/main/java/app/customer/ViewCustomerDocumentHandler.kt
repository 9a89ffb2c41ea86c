/*
 * Callback that shows the first of a customer's documents as the profile image, building its path
 * from the repository's image base URL and the fragment context.
 */
package app.customer

import app.shared.documentPath
import com.tech.bazaar.talnevik.customer.view.fragment.ViewCustomerFragment
import com.tech.bazaar.talnevik.room.entity.Document

class ViewCustomerDocumentHandler(private val fragment: ViewCustomerFragment) :
    (List<Document>) -> Unit {
    override fun invoke(documents: List<Document>) {
        // An empty list leaves fragment.document and the shown image unchanged.
        if (documents.isNotEmpty()) {
            fragment.document = documents.first()
            fragment.document?.let {
                val baseUrl = fragment.khataUserRepository.imageBaseUrl
                val context = fragment.requireContext()
                val imageFile = documentPath(it, baseUrl, context)
                fragment.showProfileImage(imageFile)
            }
        }
    }
}
