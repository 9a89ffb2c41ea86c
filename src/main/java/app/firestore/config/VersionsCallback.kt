/*
 * Stores a document's "versions" list and "min_version" in the shared refs and reports both; a
 * null snapshot reports (null, null) and leaves the refs untouched.
 */
package app.firestore.config

import com.google.firebase.firestore.DocumentSnapshot
import kotlin.jvm.internal.Ref

class VersionsCallback(
    private val versionsRef: Ref.ObjectRef<ArrayList<Long>?>,
    private val minVersionRef: Ref.ObjectRef<Long?>,
    private val onResult: (ArrayList<Long>?, Long?) -> Unit
) : (DocumentSnapshot?) -> Unit {
    override fun invoke(document: DocumentSnapshot?) {
        if (document != null) {
            versionsRef.element = document.get("versions") as? ArrayList<Long>
            // toLong truncates a fractional value, so 2.9 is stored as 2.
            minVersionRef.element = document.get("min_version", Number::class.java)?.toLong()
            onResult(versionsRef.element, minVersionRef.element)
        } else {
            onResult(null, null)
        }
    }
}
