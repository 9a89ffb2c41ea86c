/*
 * Builds the app's own theme bundle from the nearest MaterialTheme at each call, so it follows
 * whatever Material colours and typography enclose the caller. Several slots repeat one Material
 * value: the typography fields cover only seven Material styles, cardBackground and the payment
 * card's colour both repeat surface, and the button background repeats primary. Changing one
 * Material value therefore changes every slot built from it.
 */
package app.theme2

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The theme in force, under the names the shared composables read it by: the Material colours and
 * typography that app.obvalia.theme.AppTheme provides. appTheme() is the call form, AppTheme the
 * property form.
 */
class AppThemeColors(
    val primary: Color,
    val secondary: Color,
    val surface: Color,
    val onSurface: Color,
    val cardBackground: Color,
)

/**
 * title, titleStyle and titleAttrs all come from h6, heading and amountStyle from h5, label from
 * caption, actionAttrs from button, and descriptionStyle from body2.
 */
class AppThemeTypography(
    val body: TextStyle,
    val bodyMedium: TextStyle,
    val title: TextStyle,
    val titleStyle: TextStyle,
    val titleAttrs: TextStyle,
    val subtitle: TextStyle,
    val heading: TextStyle,
    val caption: TextStyle,
    val label: TextStyle,
    val button: TextStyle,
    val actionAttrs: TextStyle,
    val amountStyle: TextStyle,
    val descriptionStyle: TextStyle,
)

/** A card's surface: its colour and elevation. */
class SurfaceStyle(val color: Color, val elevation: Dp)

class AppThemeSurfaces(val paymentCard: SurfaceStyle)

class ButtonStyle(val background: Color)

class AppThemeValues(
    val colors: AppThemeColors,
    val typography: AppThemeTypography,
    val surfaces: AppThemeSurfaces,
    val button: ButtonStyle,
)

/**
 * Only reads composition locals and stores nothing, so it must be called during composition and
 * returns fresh objects each time.
 */
@Composable
@ReadOnlyComposable
fun appTheme(): AppThemeValues {
    val colors = MaterialTheme.colors
    val type = MaterialTheme.typography
    /**
     * cardBackground is given colors.surface, the same value as surface.
     */
    return AppThemeValues(
        colors = AppThemeColors(colors.primary, colors.secondary, colors.surface, colors.onSurface, colors.surface),
        typography = AppThemeTypography(
            body = type.body1,
            bodyMedium = type.body2,
            title = type.h6,
            titleStyle = type.h6,
            titleAttrs = type.h6,
            subtitle = type.subtitle1,
            heading = type.h5,
            caption = type.caption,
            label = type.caption,
            button = type.button,
            actionAttrs = type.button,
            amountStyle = type.h5,
            descriptionStyle = type.body2,
        ),
        surfaces = AppThemeSurfaces(SurfaceStyle(colors.surface, 2.dp)),
        button = ButtonStyle(colors.primary),
    )
}

/**
 * Each getter calls appTheme() again and builds the whole bundle just to return one part of it.
 */
object AppTheme {
    val current: AppThemeValues
        @Composable @ReadOnlyComposable get() = appTheme()
    val colors: AppThemeColors
        @Composable @ReadOnlyComposable get() = appTheme().colors
    val typography: AppThemeTypography
        @Composable @ReadOnlyComposable get() = appTheme().typography
    val surfaces: AppThemeSurfaces
        @Composable @ReadOnlyComposable get() = appTheme().surfaces
}
