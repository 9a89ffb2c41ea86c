/*
 * Calls PaymentText.AmountText with the stored flags, modifier and text, and the modifier replaces
 * the default padding. textId is ORed with 1 before s_2.P, so 4 becomes 5.
 */
package app.payment.ui

import androidx.activity.s_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class TextContentWithModifier(
    private val textId: Int,
    private val flags: Int,
    private val style: Modifier,
    private val text: String,
) {
    @Composable
    operator fun invoke() {
        PaymentText.AmountText(s_2.P(textId or 1), flags, style, text)
    }
}
