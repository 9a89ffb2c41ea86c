/*
 * Stores the normalized phone input and marks it valid only when the raw, unnormalized input is
 * exactly 11 characters long.
 */
package airtime.loadbalance.ui

import androidx.compose.runtime.MutableState
import app.text.StringUtils.normalizeNumber as normalizeInput

class PhoneNumberInputHandler(
    private val phoneNumberState: MutableState<String>,
    private val isValidPhoneState: MutableState<Boolean>,
) : (String) -> Unit by { msisdn ->
    val formatted = normalizeInput(msisdn)
    phoneNumberState.value = formatted
    isValidPhoneState.value = msisdn.length == 11
}
