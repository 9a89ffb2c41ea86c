/*
 * A stateless object that makes the same s_2.L and f_2.E calls for the scope's e and d fields.
 * Each is paired with a field of c, 0.0f and 6.
 */
package com.calvetec.tech.obvalia.ui.onboarding.registration

import a60.f_2
import androidx.activity.s_2
import l2.h_2

object ConstrainEndLinks : (h_2) -> Unit {
    override fun invoke(constrainScope: h_2) {
        // Links two anchors to the parent reference
        s_2.L(constrainScope.e, constrainScope.c.c, 0.0f, 6)
        f_2.E(constrainScope.d, constrainScope.c.b, 0.0f, 6)
    }
}
