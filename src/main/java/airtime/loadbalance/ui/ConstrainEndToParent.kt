package airtime.loadbalance.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Same shape as ConstrainStartToParent, but reads it.end and it.parent.end.
 */
object ConstrainEndToParent : (ConstrainScope) -> Unit by {
    it.end.linkTo(it.parent.end)
}
