/*
 * Places the amount row when the profit coin is shown: its bottom sits spacing1 above the coin,
 * and its start sits spacing2 after the label's end.
 */
package app.ui.components2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme2.AppDimens

class AmountConstraints(
    private val profitRef: ConstrainedLayoutReference,
    private val labelRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(profitRef.top, AppDimens.spacing1)
        scope.start.linkTo(labelRef.end, AppDimens.spacing2)
    }
}
