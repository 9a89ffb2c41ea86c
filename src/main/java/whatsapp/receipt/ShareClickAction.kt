/*
 * On click, passes the phone number held in state to the submit callback, read at click time so
 * the latest edit is sent.
 */
package whatsapp.receipt

import androidx.compose.runtime.MutableState

class ShareClickAction(
    private val phoneNumber: MutableState<String>,
    private val onSubmit: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        onSubmit(phoneNumber.value)
    }
}
