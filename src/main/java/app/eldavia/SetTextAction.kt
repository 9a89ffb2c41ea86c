/*
 * Text-change callback that stores each new string in the given state.
 */
package app.eldavia

import androidx.compose.runtime.MutableState

class SetTextAction(val textState: MutableState<String>) : (String) -> Unit {
    override fun invoke(change: String) {
        textState.value = change
    }
}
