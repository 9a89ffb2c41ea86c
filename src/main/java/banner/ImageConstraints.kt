/*
 * Pins the constrained element's end and bottom edges to its parent's, placing it in the parent's
 * bottom-end corner.
 */
package banner

import androidx.constraintlayout.compose.ConstrainScope

object ImageConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val end = scope.parent.end
        scope.end.linkTo(
            anchor = end
        )
        val bottom = scope.parent.bottom
        scope.bottom.linkTo(
            anchor = bottom
        )
    }
}
