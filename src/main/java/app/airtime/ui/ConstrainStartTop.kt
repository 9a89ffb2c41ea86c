/*
 * Anchors a composable to its parent's top-start corner as a reusable constrainAs block.
 */
package app.airtime.ui

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainStartTop : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
