package airtime.loadbalance.ui

import androidx.activity.s_2

/**
 * Stateless, so a single shared instance is reused on every call.
 */
object ConstrainStartToParent : (l2.h_2) -> Unit {
    override fun invoke(constrainAs: l2.h_2) {
        s_2.L(constrainAs.e, constrainAs.c.c, 0.0f, 6)
    }
}
