package app.secondary.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.theme2.AppDimens
import app.theme2.FontSize
import app.theme2.FontSizeHolder
import app.theme2.ThemeHolder

/**
 * The wallet screens' theme over the secondary theme content the host activity hands out, in the
 * form of AirtimeTheme: the dimensions and font sizes as composition locals, around the Material
 * colours, typography and shapes.
 */
@Composable
fun WalletTheme(themeContent: SecondaryThemeContent, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        ThemeHolder.themeState provides AppDimens,
        FontSizeHolder.fontSizes provides FontSize(),
    ) {
        MaterialTheme(
            colors = themeContent.colors,
            typography = themeContent.typography,
            shapes = themeContent.shapes,
            content = content
        )
    }
}
