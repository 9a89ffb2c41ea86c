/*
 * Places the amount row when no profit coin is shown: on the parent's bottom edge, spacing2 to the
 * right of the label.
 */
package app.ui.components2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme2.AppDimens

class SalesConstraints(
    private val labelRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(labelRef.end, AppDimens.spacing2)
    }

}
