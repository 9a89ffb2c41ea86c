/*
 * Draws a string as centre-aligned Material Text styled by f_2.y().h.a. The default modifier pads
 * the start, end and bottom by AppDimens.textPadding, and a caller-supplied modifier replaces that
 * padding rather than adding to it.
 */
package app.payment.ui

import a60.f_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.theme2.AppDimens

object PaymentText {
    @Composable
    fun AmountText(changed: Int, flags: Int, modifier: Modifier = Modifier
        .padding(
            start = AppDimens.textPadding,
            end = AppDimens.textPadding,
            bottom = AppDimens.textPadding
        ), text: String
    ) = Text(
        text = text,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = f_2.y().h.a
    )
}
