/*
 * Strips leading zeros from each edit, passes the rest through filterAmountText and stores the
 * result in the shared amount state.
 */
package topup.cashload.ui

import androidx.compose.runtime.MutableState
import formatting.filterAmountText

class AmountFilter(private val amountState: MutableState<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        val newText = text.trimStart('0')
        amountState.value = filterAmountText(newText)
    }
}
