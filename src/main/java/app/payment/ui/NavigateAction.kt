/*
 * Wraps the call i0_2.a(builder) as a function object taking builder.
 */
package app.payment.ui

import androidx.navigation.i0_2

internal object NavigateAction : (i0_2) -> Unit {
    override fun invoke(builder: i0_2) {
        i0_2.a(builder)
    }
}
