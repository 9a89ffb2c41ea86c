/*
 * Stores the mobile field's edited text after filterDigits; unlike the amount listener, zeros are
 * not trimmed.
 */
package app.topup.loadcoin

import androidx.compose.runtime.MutableState
import util.filterDigits

class MobileNumberChangeListener(
    private val mobileNumberState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        mobileNumberState.value = value.filterDigits()
    }
}
