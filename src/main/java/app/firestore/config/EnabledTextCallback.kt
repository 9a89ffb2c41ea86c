/*
 * Copies "isEnabled" and "text" from a Firestore document into the shared refs, then hands both
 * values to onResult.
 */
package app.firestore.config

import com.google.firebase.firestore.DocumentSnapshot
import kotlin.jvm.internal.Ref

class EnabledTextCallback(
    private val enabledRef: Ref.BooleanRef,
    private val textRef: Ref.ObjectRef<String>,
    private val onResult: (Boolean, String) -> Unit
) : (DocumentSnapshot) -> Unit {
    override fun invoke(document: DocumentSnapshot) {
        // Absent fields become false and an empty string, so onResult never receives null.
        enabledRef.element = document.get("isEnabled", Boolean::class.javaObjectType) ?: false
        textRef.element = document.get("text", String::class.java) ?: ""
        onResult(enabledRef.element, textRef.element)
    }
}
