package app.topup.theme

import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import topup.theme.style.TopUpTheme

/** Bundles the Material colours, shapes and text palette with the top-up screens' theme. */
data class TopUpThemeContent(
    val colors: Colors,
    val shapes: Shapes,
    val typography: Typography,
    val theme: TopUpTheme
)
