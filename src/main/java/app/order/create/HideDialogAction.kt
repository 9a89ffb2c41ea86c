/*
 * Dismiss callback for the minimum-order dialog; it only clears showDialog.
 */
package app.order.create

import androidx.compose.runtime.MutableState

class HideDialogAction(
    private val showDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}
