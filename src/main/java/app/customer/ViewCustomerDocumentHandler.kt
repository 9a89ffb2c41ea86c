package app.customer

import androidx.navigation.compose.p_2
import com.tech.bazaar.talnevik.customer.view.fragment.ViewCustomerFragment
import com.tech.bazaar.talnevik.room.entity.Document
import r20.v_2

class ViewCustomerDocumentHandler(private val fragment: ViewCustomerFragment) :
    (List<Document>) -> Unit {
    override fun invoke(documents: List<Document>) {
        // An empty list leaves the current document and profile image unchanged.
        if (documents.isNotEmpty()) {
            fragment.document = v_2.w1(documents)
            // Only a non-null result is turned into an image file and shown.
            fragment.document?.let {
                val baseUrl = fragment.khataUserRepository.imageBaseUrl
                val context = fragment.requireContext()
                val imageFile = p_2.x(it, baseUrl, context)
                fragment.showProfileImage(imageFile)
            }
        }
    }
}
