/*
 * Wraps stored semantics data as a lambda over a semantics receiver, for use where Compose expects
 * a semantics block.
 */
package app.eldavia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import l2.c0_2
import l2.z_2

internal class SemanticsModifierLambda(
    private val semanticsData: z_2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        // Each invocation passes the receiver and the stored data on to c0_2.a.
        c0_2.a(properties, semanticsData)
    }
}
