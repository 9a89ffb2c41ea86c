/*
 * Renders one line of Material h6 text announcing a payment amount, with only the amount in bold.
 * The caller's amount string is inserted as given, with no formatting or checks.
 */
package app.payment.ui

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.theme2.AppDimens
import app.theme2.ColorPalette
import androidx.compose.material.MaterialTheme

class PaymentSummaryContent(private val amount: String) {
    @Composable
    operator fun invoke() {
        // The opening and closing words share this weight; only the amount span uses FontWeight.Bold.
        val primaryFontWeight = FontWeight.Normal

        // The spans are appended in order, so the amount "500" yields "You have Rs. 500 Payment"
        // with "Rs. 500 " in bold. The trailing space inside the bold span separates the amount
        // from the last word.
        val finalText = buildAnnotatedString {
            withStyle(style = SpanStyle(fontWeight = primaryFontWeight)) {
                append(/* text = */ "You have ")
            }

            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(/* text = */ "Rs. $amount ")
            }

            withStyle(style = SpanStyle(fontWeight = primaryFontWeight)) {
                append(/* text = */ "Payment")
            }
        }
        // The h6 style is copied, with the palette colour, a 16 sp size and 0.16 em letter spacing
        // replacing the theme's values.
        Text(
            text = finalText,
            modifier = Modifier.padding(
                horizontal = AppDimens.contentPadding,
                vertical = AppDimens.itemSpacing
            ),
            style = MaterialTheme.typography.h6.copy(
                color = ColorPalette.paletteColor12,
                fontSize = 16.sp,
                letterSpacing = 0.16.em
            )
        )
    }
}
