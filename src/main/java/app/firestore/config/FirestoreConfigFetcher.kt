package app.firestore.config

import com.google.firebase.firestore.FirebaseFirestore
import kotlin.jvm.internal.Ref

class FirestoreConfigFetcher(val db: FirebaseFirestore) {

    /**
     * onValue runs only when the API/Base read succeeds and returns a document.
     */
    fun fetchBase(key: String, onValue: (String) -> Unit) {
        val onFailure = FailureNoOp
        val valueRef = Ref.ObjectRef<String>().apply { element = "" }
        db.collection("API").document("Base")
            .get()
            .addOnSuccessListener(StringValueCallback(valueRef, key, onValue))
            .addOnFailureListener { onFailure() }
    }

    /** onIds gets the "ids" list of the document API/[document] (a missing document gives an empty list). */
    fun fetchIds(document: String, onIds: (List<*>?) -> Unit) {
        db.collection("API").document(document)
            .get()
            .addOnSuccessListener(IdsListCallback(onIds, FailureNoOp))
    }
}
