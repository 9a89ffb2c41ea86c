/*
 * Writes the edited amount into the shared state after trimming leading '0' characters, then
 * applying filterDigits.
 */
package app.topup.loadcoin

import androidx.compose.runtime.MutableState
import kotlin.text.trimStart
import util.filterDigits

class AmountChangeListener(private val amountState: MutableState<String>) : Function1<String, Unit> {
    override fun invoke(value: String) {
        amountState.value = value.trimStart('0').filterDigits()
    }
}
