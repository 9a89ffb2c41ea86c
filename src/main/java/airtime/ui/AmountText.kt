/*
 * Renders an amount after a fixed "Rs. " prefix. The prefix is drawn at 22sp bold in the theme's
 * body font, and the amount uses the caller's text style.
 */
package airtime.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.theme2.appTheme
import app.theme2.AppDimens

/** Amount text with Rs. prefix spannable. */
@Composable
fun AmountText(amount: String, textStyle: TextStyle) {
    val prefixFontFamily = appTheme().typography.body.fontFamily
    Text(
        text = androidx.compose.ui.text.buildAnnotatedString {
            // Only the prefix is wrapped in this span. Text appended after the withStyle block
            // falls back to textStyle, so the amount keeps the caller's size and weight.
            withStyle(
                SpanStyle(
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = prefixFontFamily,
                )
            ) { append("Rs. ") }
            append(amount)
        },
        modifier = Modifier.padding(top = AppDimens.spacingSmall),
        style = textStyle,
    )
}
