package firestore

import app.firestore.config.EnabledTextCallback
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.jvm.internal.Ref

/**
 * HomeActivity's remote switches, read from Firestore: the notice board of a wallet type (shown
 * or not, and its route text) and the feature flags re-read on every resume.
 */
class FirestoreHelper(val db: FirebaseFirestore) {

    fun getNoticeBoard(type: String, onResult: (Boolean, String) -> Unit) {
        db.collection("NoticeBoard").document(type)
            .get()
            .addOnSuccessListener(EnabledTextCallback(Ref.BooleanRef(), Ref.ObjectRef<String>(), onResult))
    }

    fun getFlags(onFlags: (Map<String, Any?>) -> Unit) {
        db.collection("API").document("Flags")
            .get()
            .addOnSuccessListener { document -> onFlags(document.getData()) }
    }
}
