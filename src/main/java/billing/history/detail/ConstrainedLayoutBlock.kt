/*
 * Reusable constraint block that pins a composable's end to its parent's end and centers it
 * vertically between parent top and bottom.
 */
package billing.history.detail

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainedLayoutBlock : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val parent = constrainAs.parent
        val parentEnd = parent.end
        constrainAs.end.linkTo(parentEnd)
        constrainAs.top.linkTo(parent.top)
        constrainAs.bottom.linkTo(parent.bottom)
    }
}
