/*
 * Back button constraint block, pairing two scope fields with fields of scope.c.
 */
package addressselect

import l2.h_2

object AddressFieldBottomStartConstraints : (h_2) -> Unit {
    override fun invoke(scope: h_2) {
        androidx.activity.s_2.L(scope.e, scope.c.c, 0.0f, 6)
        a60.f_2.E(scope.d, scope.c.b, 0.0f, 6)
    }
}
