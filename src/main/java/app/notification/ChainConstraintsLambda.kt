/*
 * Constraint block for a chain's middle element: its top sits AppDimens.itemSpacing below the top
 * anchor's bottom, its bottom sits the same spacing above the bottom anchor's top, and it spans
 * the parent's sides without margin.
 */
package app.notification

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme2.AppDimens

class ChainConstraintsLambda(val topAnchor: ConstrainedLayoutReference, val bottomAnchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(
                anchor = topAnchor.bottom,
                margin = AppDimens.itemSpacing
            )
            bottom.linkTo(
                anchor = bottomAnchor.top,
                margin = AppDimens.itemSpacing
            )
            start.linkTo(parent.start, 0.dp)
            end.linkTo(parent.end, 0.dp)
        }
    }
}
