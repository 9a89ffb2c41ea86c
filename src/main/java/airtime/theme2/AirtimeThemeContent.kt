package airtime.theme2

import airtime.theme.AirtimeTheme
import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography

/**
 * Data class holding all the components required to theme the Airtime feature.
 *
 * This class bundles the Material Design colour scheme, typography, shape definitions,
 * and the Airtime-specific [AirtimeTheme] object into a single unit.
 *
 * @param colors The Material Design [Colors] palette.
 * @param shapes The Material Design [Shapes] definitions.
 * @param typography The Material Design [Typography] styles.
 * @param theme The Airtime-specific [AirtimeTheme] object containing custom theme properties.
 * @see AirtimeThemeContentProvider
 */
data class AirtimeThemeContent(
    val colors: Colors,
    val shapes: Shapes,
    val typography: Typography,
    val theme: AirtimeTheme
)
