/*
 * Puts the profit coin on the parent's bottom edge and ties both its edges to the amount row,
 * centring it under that row.
 */
package app.ui.components2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ProfitIconConstraints(
    private val amountRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(amountRef.start)
        scope.end.linkTo(amountRef.end)
    }

}
