/*
 * Passes its argument to i0_2.a, giving a reusable function object.
 */
package airtime.loadbalance.ui

import androidx.navigation.i0_2

object NavigateOptionsLambda : (i0_2) -> Unit {
    override fun invoke(navigate: i0_2) {
        i0_2.a(navigate)
    }
}
