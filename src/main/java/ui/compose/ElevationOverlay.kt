/*
 * Tints a surface colour for elevation in dark themes by compositing its content colour over it,
 * at an alpha that grows logarithmically with elevation.
 */
package ui.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import kotlin.math.ln

internal object ElevationOverlay : OverlayColorProvider {
    @Composable
    override fun overlayColor(color: Color, elevation: Float): Color {
        val colors = MaterialTheme.colors
        return if (elevation > 0.0f && !colors.isLight) {
            // For elevation 1: 4.5 × ln 2 ≈ 3.12, plus 2 gives 5.12, so alpha ≈ 0.051.
            val alpha = (4.5f * ln(elevation + 1) + 2f) / 100f
            contentColorFor(color)
                .copy(alpha = alpha)
                .compositeOver(background = color)
        } else color
    }

}
