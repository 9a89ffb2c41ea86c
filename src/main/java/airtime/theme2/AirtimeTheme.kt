package airtime.theme2

import airtime.theme.AirtimeThemeHolder
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.theme2.AppDimens
import app.theme2.FontSize
import app.theme2.FontSizeHolder
import app.theme2.ThemeHolder

/**
 * Provides an Airtime-specific theme for the Compose UI hierarchy.
 *
 * It takes a [AirtimeThemeContent] object, which bundles the theme components (colors,
 * typography, shapes and the Airtime theme object), and makes them available to all
 * descendant composables.
 *
 * It achieves this by:
 * 1. Using [CompositionLocalProvider] to supply [AppDimens], a [FontSize] and
 * [AirtimeThemeContent.theme] to the composition, making them accessible
 * via CompositionLocal holders like [ThemeHolder], [FontSizeHolder] and [AirtimeThemeHolder].
 * 2. Wrapping the [content] in a Material [MaterialTheme] composable, which provides the
 * colors, typography and shapes of the [AirtimeThemeContent].
 *
 * @param airtimeThemeContent The [AirtimeThemeContent] object that defines the theme.
 * @param content The composable content that will inherit this theme.
 *
 * @see AirtimeThemeContent
 * @see ThemeHolder
 * @see FontSizeHolder
 * @see AirtimeThemeHolder
 */
@Composable
fun AirtimeTheme(
    airtimeThemeContent: AirtimeThemeContent,
    content: @Composable () -> Unit
) {
    // These values are visible only inside this lambda. FontSize() builds a new instance on each
    // recomposition, while AppDimens is passed as is.
    CompositionLocalProvider(
        ThemeHolder.themeState provides AppDimens,
        FontSizeHolder.fontSizes provides FontSize(),
        AirtimeThemeHolder.LocalAirtimeTheme provides airtimeThemeContent.theme,
    ) {
        // MaterialTheme sits inside the provider, so content sees both the Material values and the
        // Airtime locals. The Airtime theme object is provided apart from the colours, shapes and
        // typography.
        MaterialTheme(
            colors = airtimeThemeContent.colors,
            typography = airtimeThemeContent.typography,
            shapes = airtimeThemeContent.shapes,
            content = content
        )
    }
}
