/*
 * Positions a button in a ConstraintLayout directly below the referenced element, aligned to the
 * parent's start edge.
 */
package app.eldavia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ButtonConstraints(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(reference.bottom)
        // Only the start edge is linked, so the button sits at the left of the parent rather than
        // centred.
        scope.start.linkTo(scope.parent.start)
    }
}
