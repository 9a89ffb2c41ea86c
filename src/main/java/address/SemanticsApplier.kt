/*
 * Wraps a z_2 value as a semantics lambda that passes each receiver, together with that value, to
 * c0_2.a.
 */
package address

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import l2.c0_2
import l2.z_2

class SemanticsApplier(private val semanticsConfig: z_2) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        c0_2.a(receiver, semanticsConfig)
    }
}
