/*
 * Stores the key's string value in resultRef and passes it to onValue; a null snapshot stores "NOT
 * PRESENT" without calling onValue.
 */
package app.firestore.config

import com.google.firebase.firestore.DocumentSnapshot
import kotlin.jvm.internal.Ref

class StringValueCallback(
    private val resultRef: Ref.ObjectRef<String>,
    private val key: String,
    private val onValue: (String) -> Unit
) : (DocumentSnapshot?) -> Unit {
    override fun invoke(document: DocumentSnapshot?) {
        if (document != null) {
            // A missing field becomes the text "null" through toString.
            val value = document.get(key, String::class.java).toString()
            resultRef.element = value
            onValue(value)
        } else {
            resultRef.element = "NOT PRESENT"
        }
    }
}
