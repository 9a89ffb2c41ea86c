/*
 * Holds an action and, when invoked in composition, passes it to ConfirmAddressButton.
 */
package addressselect

import androidx.compose.runtime.Composable

internal class ContentWrapper( private val action: () -> Unit) {
    @Composable
    operator fun invoke() {
        ConfirmAddressButton(action)
    }
}
