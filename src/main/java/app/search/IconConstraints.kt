/*
 * Reusable ConstraintLayout rule that links an element's top, bottom, start and end to the
 * matching edges of its parent.
 */
package app.search

import androidx.constraintlayout.compose.ConstrainScope

object IconConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val anchor = scope.parent
        scope.top.linkTo(anchor.top)
        scope.bottom.linkTo(anchor.bottom)
        scope.start.linkTo(anchor.start)
        scope.end.linkTo(anchor.end)
    }
}
