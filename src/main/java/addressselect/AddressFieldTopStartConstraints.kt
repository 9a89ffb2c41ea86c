/*
 * Map constraint block: scope.g is tied to the held address reference and other fields to scope.c,
 * and one l2.x_2 value goes to both scope.a and scope.b.
 */
package addressselect

import l2.h_2
import l2.i_2

class AddressFieldTopStartConstraints(val anchorRef: i_2) : (h_2) -> Unit {
    override fun invoke(scope: h_2) {
        androidx.activity.s_2.L(scope.g, anchorRef.c, 0.0f, 6)
        androidx.activity.s_2.L(scope.e, scope.c.c, 0.0f, 6)
        a60.f_2.E(scope.d, scope.c.b, 0.0f, 6)
        a60.f_2.E(scope.f, scope.c.d, 0.0f, 6)
        scope.a(l2.x_2(l2.u_2.s))
        scope.b.add(l2.e_2(scope, l2.x_2(l2.u_2.s)))
    }
}
