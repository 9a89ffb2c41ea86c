/*
 * Forwards the stored modifier and text to s_2.e, passing textId through s_2.P after its lowest
 * bit is set.
 */
package app.payment.ui

import androidx.activity.s_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class StyledTextContent(
    private val textId: Int,
    private val style: Modifier,
    private val text: String,
) {
    @Composable
    operator fun invoke() {
        s_2.e(s_2.P(textId or 1), style, text)
    }
}
