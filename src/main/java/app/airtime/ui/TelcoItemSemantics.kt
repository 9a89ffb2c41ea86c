package app.airtime.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Applied to every telco card through TelcoItem's card modifier.
 */
internal object TelcoItemSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Every card gets the same fixed "network card" label.
        t1.u_2.g(semantics, "network card")
    }
}
