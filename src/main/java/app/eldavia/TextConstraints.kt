/*
 * Positions a text element in a ConstraintLayout directly below the referenced element, spanning
 * from the parent's start edge to its end edge.
 */
package app.eldavia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TextConstraints(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(reference.bottom)
        scope.start.linkTo(scope.parent.start)
        // Linking both start and end to the parent centres the text horizontally, just as
        // HeadingConstraints does.
        scope.end.linkTo(scope.parent.end)
    }
}
