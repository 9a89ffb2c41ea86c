/*
 * Wraps content in the app theme. It first provides the dimension and font-size locals, then
 * applies MaterialTheme with a light palette, the TextStyles typography and the shared corner
 * shapes.
 */
package app.obvalia.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.theme2.AppDimens
import app.theme2.ColorPalette
import app.theme2.CornerShapes
import app.theme2.FontSize
import designsystem.LocalDimens
import designsystem.LocalFontSizes

/**
 * Only primary is set; every other color keeps the lightColors defaults.
 */
val themeColors = lightColors(primary = ColorPalette.paletteColor1)

@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {

    CompositionLocalProvider(
        LocalDimens provides AppDimens,
        LocalFontSizes provides FontSize()
    ) {
        MaterialTheme(
            colors = themeColors,
            typography = TextStyles.textStyles,
            shapes = CornerShapes.cornerShapes,
            content = content
        )
    }
}
