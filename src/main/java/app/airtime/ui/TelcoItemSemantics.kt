/*
 * A semantics block for telco cards that sets a fixed accessibility content description; TelcoItem
 * passes it to every card's modifier.
 */
package app.airtime.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal object TelcoItemSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "network card"
    }
}
