/*
 * A stateless object that passes the scope's g, d and f fields to s_2.L and f_2.E. Each goes with
 * the matching field of the scope's c member, plus 0.0f and 6.
 */
package com.calvetec.tech.obvalia.ui.onboarding.registration

import a60.f_2
import androidx.activity.s_2
import l2.h_2

object ConstrainBottomLinks : (h_2) -> Unit {
    override fun invoke(constrainScope: h_2) {
        // Links three anchors to the parent reference
        s_2.L(constrainScope.g, constrainScope.c.e, 0.0f, 6)
        f_2.E(constrainScope.d, constrainScope.c.b, 0.0f, 6)
        f_2.E(constrainScope.f, constrainScope.c.d, 0.0f, 6)
    }
}
