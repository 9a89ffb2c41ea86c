/*
 * Sets the share state to Loading when the screen's WhatsApp dialog is dismissed.
 */
package app.ui.bill

import androidx.compose.runtime.MutableState
import receipt.share.ShareState

class ResetShareAction(
    private val shareState: MutableState<ShareState>,
) : () -> Unit {
    override fun invoke() {
        shareState.value = ShareState.Loading
    }
}
