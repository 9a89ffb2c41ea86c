package app.airtime.ui

import androidx.constraintlayout.compose.ConstrainScope
import app.theme2.AppDimens

internal object TopBarConstraints : (ConstrainScope) -> Unit {
    /**
     * Both calls use the same AppDimens.smallGap margin, so change them together.
     */
    override fun invoke(createRefs: ConstrainScope) {
        createRefs.start.linkTo(createRefs.parent.start, margin = AppDimens.smallGap)
        createRefs.top.linkTo(createRefs.parent.top, margin = AppDimens.smallGap)
    }
}
