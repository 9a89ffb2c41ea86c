/*
 * Pins a composable to its parent's start edge and links its top and bottom to the parent's, so it
 * sits vertically centred.
 */
package app.payment.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object TextConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.start.linkTo(/* anchor = */ constraints.parent.start)
        constraints.top.linkTo(/* anchor = */ constraints.parent.top)
        constraints.bottom.linkTo(/* anchor = */ constraints.parent.bottom)
    }
}
