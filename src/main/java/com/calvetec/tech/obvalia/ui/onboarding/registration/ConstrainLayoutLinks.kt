/*
 * Makes four s_2.L and f_2.E calls and two x_2(u_2.s) settings on a constrain scope. Unlike the
 * two constraint objects, it takes a reference at construction, used only for the g field.
 */
package com.calvetec.tech.obvalia.ui.onboarding.registration

import a60.f_2
import androidx.activity.s_2
import l2.e_2
import l2.h_2
import l2.i_2
import l2.u_2
import l2.x_2

class ConstrainLayoutLinks(private val layoutReference: i_2) :
    (h_2) -> Unit {
    override fun invoke(constrainScope: h_2) {
        // One anchor links to layoutReference, the others to the parent reference
        s_2.L(constrainScope.g, layoutReference.c, 0.0f, 6)
        s_2.L(constrainScope.e, constrainScope.c.c, 0.0f, 6)
        f_2.E(constrainScope.d, constrainScope.c.b, 0.0f, 6)
        f_2.E(constrainScope.f, constrainScope.c.d, 0.0f, 6)
        // Two separate x_2 instances are built here. One goes to a; the other is wrapped with the
        // scope in an e_2 that is added to b.
        constrainScope.a(x_2(u_2.s))
        constrainScope.b.add(e_2(constrainScope, x_2(u_2.s)))
    }
}
