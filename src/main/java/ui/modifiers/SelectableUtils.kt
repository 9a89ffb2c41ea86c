/*
 * Builds selectable modifiers: selectable adds a clickable using the caller's interaction source,
 * indication, enabled flag and role, then publishes the Selected state. selectableNoInteraction
 * uses Modifier.composed through SelectableModifier, which supplies a remembered interaction
 * source and the current indication, with enabled set to true and no role.
 */
package ui.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.Indication
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.semantics

object SelectableUtils {

    fun selectable(
        modifier: Modifier,
        selected: Boolean,
        interactionSource: MutableInteractionSource,
        indication: Indication?,
        enabled: Boolean = true,
        role: Role? = null,
        onClick: () -> Unit
    ): Modifier =
        modifier.then(
            Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = enabled,
                    onClickLabel = null,
                    role = role,
                    onClick = onClick
                )
                .semantics(mergeDescendants = false) {
                    // With mergeDescendants false, child semantics stay separate nodes; clickable
                    // supplies the click action and role.
                    this[SemanticsProperties.Selected] = selected
                }
        )

    fun selectableNoInteraction(modifier: Modifier, selected: Boolean, onClick: () -> Unit) =
        modifier.composed(
            factory = SelectableModifier(selected, true, null, onClick)()
        )
}
