/*
 * Handles text-field edits by writing the input, passed through PhoneNumbers.format, into the
 * shared phone-number state.
 */
package whatsapp.receipt

import app.util.PhoneNumbers
import androidx.compose.runtime.MutableState

class PhoneNumberChangeHandler(
    private val phoneNumber: MutableState<String>
) : (String) -> Unit {

    override fun invoke(it: String) {
        phoneNumber.value = PhoneNumbers.format(it)
    }
}
