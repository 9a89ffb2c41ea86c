/*
 * Reports the document's "certificate_transparency" flag to the callback; a null document, a
 * missing field or a non-Boolean value counts as true.
 */
package app.firestore.config

import com.google.firebase.firestore.DocumentSnapshot

class CertificateTransparencyCallback(
    private val callback: (Boolean) -> Unit
) : (DocumentSnapshot?) -> Unit {
    override fun invoke(document: DocumentSnapshot?) {
        val enabled = (document?.get("certificate_transparency") as? Boolean) ?: true
        callback(enabled)
    }
}
