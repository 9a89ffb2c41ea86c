/*
 * Pins a composable's start and end edges to its parent's, leaving vertical placement
 * unconstrained.
 */
package app.airtime.ui

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTopBottom : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
