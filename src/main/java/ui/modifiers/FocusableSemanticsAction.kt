/*
 * A semantics block that marks the receiving node as a selectable group by setting SelectableGroup
 * to Unit.
 */
package ui.modifiers

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object FocusableSemanticsAction : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1[SemanticsProperties.SelectableGroup] = Unit
    }
}
