package app.airtime.ui

import androidx.constraintlayout.compose.ConstrainScope
import app.theme2.AppDimens

internal object TopBarConstraints : (ConstrainScope) -> Unit {
    /**
     * Both calls use the same AppDimens.d margin, so change them together.
     */
    override fun invoke(createRefs: ConstrainScope) {
        createRefs.e.L(createRefs.c.c, margin = AppDimens.d)
        createRefs.f.E(createRefs.c.d, margin = AppDimens.d)
    }
}
