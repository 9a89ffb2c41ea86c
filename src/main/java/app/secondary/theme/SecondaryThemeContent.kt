package app.secondary.theme

import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import secondary.style.SecondaryStyles

/** Bundles the Material colours, shapes and text palette with the secondary screens' styles. */
data class SecondaryThemeContent(
    val colors: Colors,
    val shapes: Shapes,
    val typography: Typography,
    val theme: SecondaryStyles
)
