package app.payment.ui

import l2.h_2

internal object TextConstraints : (h_2) -> Unit {
    override fun invoke(constraints: h_2) {
        // Same anchors as ImageConstraints; kept as a separate object so each can change alone.
        constraints.e.L(/* anchor = */ constraints.c.c)
        constraints.d.E(/* anchor = */ constraints.c.b)
        constraints.f.E(/* anchor = */ constraints.c.d)
    }
}
