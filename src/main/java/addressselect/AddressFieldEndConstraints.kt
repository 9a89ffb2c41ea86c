/*
 * Address panel constraint block; each of its three calls pairs scope and scope.c fields.
 */
package addressselect

import l2.h_2

object AddressFieldEndConstraints : (h_2) -> Unit {
    override fun invoke(scope: h_2) {
        androidx.activity.s_2.L(scope.g, scope.c.e, 0.0f, 6)
        a60.f_2.E(scope.d, scope.c.b, 0.0f, 6)
        a60.f_2.E(scope.f, scope.c.d, 0.0f, 6)
    }
}
