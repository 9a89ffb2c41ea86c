/*
 * Constraint block that pairs three of the scope's members with anchors taken from the held
 * reference's e member and from the b and d members of the scope's own c member. Each pair goes to
 * s_2.L or f_2.E with a 0f offset and the argument 6.
 */
package app.eldavia

import a60.f_2
import androidx.activity.s_2
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EndConstraintBlock(val constraints: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val endAnchor = constraints.e
        s_2.L(constrainScope.e, endAnchor, 0.0f, 6)
        val startAnchor = constrainScope.c.b
        f_2.E(constrainScope.d, startAnchor, 0.0f, 6)
        val bottomAnchor = constrainScope.c.d
        f_2.E(constrainScope.f, bottomAnchor, 0.0f, 6)
    }
}
