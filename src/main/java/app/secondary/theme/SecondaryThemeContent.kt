package app.secondary.theme

import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import secondary.style.SecondaryStyles

/** Bundles the Material colours, shapes and text palette with the secondary screens' styles. */
data class SecondaryThemeContent(
    val color: Colors,
    val corners: Shapes,
    val textPalette: Typography,
    val typography: SecondaryStyles
)
