/*
 * Constraint block that pins an element to the parent's bottom with AppDimens.bottomMargin and to
 * both parent sides with zero margin.
 */
package app.notification

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import app.theme2.AppDimens

object LabelConstraintsLambda : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            end.linkTo(parent.end, 0.dp)
            start.linkTo(parent.start, 0.dp)
            bottom.linkTo(parent.bottom, AppDimens.bottomMargin)
        }
    }
}
