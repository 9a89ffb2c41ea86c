/*
 * Adapts a function that takes an Offset into a call to the holder's handleOffset.
 */
package textfield

import androidx.compose.ui.geometry.Offset

class OffsetHandler(private val textFieldState: TextFieldSelectionHolder) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        textFieldState.handleOffset(offset)
    }
}
