/*
 * Constrains a composable's start to its parent's start and its top and bottom to the parent's,
 * centring it vertically.
 */
package app.payment.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ImageConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.start.linkTo(/* anchor = */ constraints.parent.start)
        constraints.top.linkTo(/* anchor = */ constraints.parent.top)
        constraints.bottom.linkTo(/* anchor = */ constraints.parent.bottom)
    }
}
