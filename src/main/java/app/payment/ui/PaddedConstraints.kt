/*
 * Places a composable AppDimens.itemSpacing in from its parent's start edge and links its top and
 * bottom to the parent's, centring it vertically. LoadCoinScreen uses it for the amount label.
 */
package app.payment.ui

import app.theme2.AppDimens
import androidx.constraintlayout.compose.ConstrainScope

internal object PaddedConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        val margin = AppDimens.itemSpacing

        constraints.start.linkTo(
            /* anchor = */ constraints.parent.start,
            margin
        )
        constraints.top.linkTo(/* anchor = */ constraints.parent.top)
        constraints.bottom.linkTo(/* anchor = */ constraints.parent.bottom)
    }
}
