/*
 * Anchors an element's bottom to the parent's bottom; no horizontal link is set.
 */
package app.ui.components2

import androidx.constraintlayout.compose.ConstrainScope

object LabelConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
