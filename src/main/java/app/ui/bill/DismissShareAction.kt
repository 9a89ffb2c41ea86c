/*
 * Sets the share state to Failed; the screen passes this as ShareContent's onShared callback.
 */
package app.ui.bill

import androidx.compose.runtime.MutableState
import receipt.share.ShareState

class DismissShareAction(
    private val shareState: MutableState<ShareState>,
) : () -> Unit {
    override fun invoke() {
        shareState.value = ShareState.Failed
    }
}
