/*
 * Positions a heading in a ConstraintLayout directly below the referenced element, stretched
 * between the parent's start and end edges.
 */
package app.eldavia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class HeadingConstraints(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(reference.bottom)
        scope.start.linkTo(scope.parent.start)
        // With both horizontal edges linked to the parent, ConstraintLayout centres the element
        // horizontally by default.
        scope.end.linkTo(scope.parent.end)
    }
}
