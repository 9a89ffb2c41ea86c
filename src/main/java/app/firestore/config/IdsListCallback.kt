/*
 * Passes a document's "ids" list to onIds, or calls onMissing when the snapshot is null.
 */
package app.firestore.config

import com.google.firebase.firestore.DocumentSnapshot

class IdsListCallback(
    private val onIds: (List<*>?) -> Unit,
    private val onMissing: () -> Unit
) : (DocumentSnapshot?) -> Unit {
    private val idKey = "ids"

    override fun invoke(document: DocumentSnapshot?) {
        if (document != null) {
            val ids = document.get(idKey) ?: emptyList<Any>()
            // A present value that is not a list reaches onIds as null.
            onIds(ids as? List<*>)
        } else {
            onMissing()
        }
    }
}
