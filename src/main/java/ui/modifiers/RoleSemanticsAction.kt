/*
 * A semantics block that writes the ToggleableState given at construction onto the receiving node,
 * so accessibility services can read its on, off or indeterminate status.
 */
package ui.modifiers

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.state.ToggleableState

class RoleSemanticsAction(private val value: ToggleableState) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1[SemanticsProperties.ToggleableState] = value
    }

}
