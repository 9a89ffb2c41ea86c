/*
 * A stateless constraint block that pins a composable to the parent's top and to both side edges,
 * centring it horizontally.
 */
package billing.history.detail

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintStartAnchors : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val parent = constrainScope.parent
        constrainScope.top.linkTo(parent.top)
        constrainScope.start.linkTo(parent.start)
        constrainScope.end.linkTo(parent.end)
    }
}
