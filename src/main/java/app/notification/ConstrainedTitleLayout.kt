/*
 * Constraint block that pins an element to the parent's top with AppDimens.topMargin and to both
 * parent sides with no margin.
 */
package app.notification

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import app.theme2.AppDimens

object ConstrainedTitleLayout : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top, AppDimens.topMargin)
            end.linkTo(parent.end, 0.dp)
            start.linkTo(parent.start, 0.dp)
        }
    }
}
