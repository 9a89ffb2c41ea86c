package app.topup.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.theme2.AppDimens
import app.theme2.FontSize
import app.theme2.FontSizeHolder
import app.theme2.ThemeHolder
import topup.theme.style.TopUpThemeHolder

/**
 * The top-up screens' theme, in the form of AirtimeTheme: the dimensions, font sizes and the
 * top-up styles as composition locals, around the Material colours, typography and shapes.
 */
@Composable
fun TopUpThemeContent.TopUpTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        ThemeHolder.themeState provides AppDimens,
        FontSizeHolder.fontSizes provides FontSize(),
        TopUpThemeHolder.defaultTheme provides theme,
    ) {
        MaterialTheme(colors = colors, typography = typography, shapes = shapes, content = content)
    }
}
