/*
 * Wraps composable content in the bill payment theme. It provides the app dimensions, a new
 * FontSize and the content's theme through composition locals, then applies MaterialTheme with the
 * content's colors, typography and shapes.
 */
package app.billpayment.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.billpayment.theme2.BillPaymentThemeDefaults
import app.theme2.AppDimens
import app.theme2.FontSize
import app.theme2.FontSizeHolder
import app.theme2.ThemeHolder

@Composable
fun BillPaymentTheme(billPaymentThemeContent: BillPaymentThemeContent, content: @Composable () -> Unit) {

    // The locals are provided outside MaterialTheme, so MaterialTheme and the content both see
    // them.
    CompositionLocalProvider(
        ThemeHolder.themeState provides AppDimens,
        FontSizeHolder.fontSizes provides FontSize(),
        BillPaymentThemeDefaults.defaultTheme provides billPaymentThemeContent.theme
    ) {
        MaterialTheme(
            colors = billPaymentThemeContent.colors,
            typography = billPaymentThemeContent.typography,
            shapes = billPaymentThemeContent.shapes,
            content = content
        )
    }
}
