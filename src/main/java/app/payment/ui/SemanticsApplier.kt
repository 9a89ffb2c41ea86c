/*
 * Passes each semantics argument, together with the stored properties, to c0_2.a.
 */
package app.payment.ui

import l2.c0_2
import l2.z_2
import t1.x_2

class SemanticsApplier(private val properties: z_2) : (x_2) -> Unit {
    override fun invoke(semantics: x_2) {
        c0_2.a(semantics, properties)
    }
}
