/*
 * A no-argument callback that always returns true. If the binding has no focus, it calls b() on
 * the focus requester. If the binding has focus, it acts on the input session, but only when
 * enabled is false.
 */
package textfield

import androidx.compose.ui.focus.FocusRequester

class ScrollStateUpdater(private val textFieldState: LanguageSelectionBindingBase, private val focusRequester: FocusRequester,
                         private val enabled: Boolean) : () -> Boolean {
    override fun invoke(): Boolean {
        val createNewSelection = !enabled
        if (!textFieldState.hasFocus()) {
            focusRequester.b()
        } else if (createNewSelection) {
            // This step is skipped when the session is null or when its a() returns false.
            textFieldState.inputSession?.takeIf { it.a() }?.let { it.b.a() }
        }
        return true
    }
}
