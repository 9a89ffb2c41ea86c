/*
 * Captures a selection state, an enabled flag, an optional role and a click callback, and turns
 * them into a composable factory for Modifier.composed.
 */
package ui.modifiers

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class SelectableModifier(
    private val selected: Boolean,
    private val enabled: Boolean,
    private val role: Role?,
    private val onClick: () -> Unit
) {

    /**
     * Each composition remembers its own interaction source and reads the current indication;
     * starting from the empty Modifier is enough because composed puts the result in its own place
     * in the chain.
     */
    operator fun invoke(): @Composable Modifier.() -> Modifier = {
        val interactionSource = remember { MutableInteractionSource() }
        val indication = LocalIndication.current
        SelectableUtils.selectable(
            modifier = Modifier,
            selected = selected,
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            role = role,
            onClick = onClick
        )
    }
}
