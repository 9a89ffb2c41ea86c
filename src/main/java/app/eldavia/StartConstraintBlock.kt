/*
 * Stateless constraint block shared as a single object, since it needs no reference. It links
 * three scope members to the c, b and d members of the scope's own c member, each through s_2.L or
 * f_2.E with 0f and 6.
 */
package app.eldavia

import a60.f_2
import androidx.activity.s_2
import androidx.constraintlayout.compose.ConstrainScope

object StartConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val anchor = constrainScope.c
        val startAnchor = anchor.c
        s_2.L(constrainScope.e, startAnchor, 0.0f, 6)
        val topAnchor = anchor.b
        f_2.E(constrainScope.d, topAnchor, 0.0f, 6)
        val bottomAnchor = anchor.d
        f_2.E(constrainScope.f, bottomAnchor, 0.0f, 6)
    }
}
