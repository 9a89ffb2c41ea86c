/*
 * Callback that sets a Compose boolean state to true, here the screen's resolution flag.
 */
package cash.storecreate.onboarding

import androidx.compose.runtime.MutableState

class SetTrueAction(
    private val state: MutableState<Boolean>
): () -> Unit{
    override fun invoke() {
        state.value = true
    }
}
