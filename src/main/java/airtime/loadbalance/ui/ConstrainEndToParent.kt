package airtime.loadbalance.ui

import androidx.activity.s_2

/**
 * Same shape as ConstrainStartToParent, but reads it.g and it.c.e.
 */
object ConstrainEndToParent : (l2.h_2) -> Unit by {
    s_2.L(it.g, it.c.e, 0.0f, 6)
}
