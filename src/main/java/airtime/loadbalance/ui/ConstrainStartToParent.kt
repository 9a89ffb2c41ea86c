/*
 * Links a constrained composable's start edge to its parent's start edge.
 */
package airtime.loadbalance.ui

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainStartToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
