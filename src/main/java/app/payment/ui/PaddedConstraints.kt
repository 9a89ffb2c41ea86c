package app.payment.ui

import app.theme2.AppDimens
import l2.h_2

internal object PaddedConstraints : (h_2) -> Unit {
    override fun invoke(constraints: h_2) {
        val margin = AppDimens.itemSpacing

        // Only this first anchor gets the itemSpacing margin; the other two attach with none.
        constraints.e.L(
            /* anchor = */ constraints.c.c,
            margin
        )
        constraints.d.E(/* anchor = */ constraints.c.b)
        constraints.f.E(/* anchor = */ constraints.c.d)
    }
}
